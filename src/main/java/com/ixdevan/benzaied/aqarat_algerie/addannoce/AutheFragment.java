package com.ixdevan.benzaied.aqarat_algerie.addannoce;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.databinding.FragmentAuthBinding;

import java.util.Arrays;
import java.util.List;

/**
 * First step of the listing form (page 3). entrer goes on with the signed-in user; when nobody is
 * signed in it opens the app's sign-in first, as CompteActivity does. The activity receives the
 * uid through OnAuthentificationDone.
 */
public class AutheFragment extends Fragment {

    private FragmentAuthBinding binding;
    public OnAuthentificationDone mCallback;

    /**
     * Implemented by the host activity.
     */
    public interface OnAuthentificationDone {
        void authentificationdone(String uid);
    }

    // Registered when the fragment is created, before it starts, as the Activity Result API
    // requires.
    private final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new FirebaseAuthUIActivityResultContract(),
            new ActivityResultCallback<FirebaseAuthUIAuthenticationResult>() {
                @Override
                public void onActivityResult(FirebaseAuthUIAuthenticationResult result) {
                    onSignInResult(result);
                }
            }
    );

    public static AutheFragment newInstance() {
        return new AutheFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAuthBinding.inflate(inflater, container, false);

        // The phone field and its switch are not part of this sign-in.
        binding.myphonecontainer.setVisibility(View.GONE);
        binding.what.setVisibility(View.GONE);

        binding.entrer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                if (user != null) {
                    if (mCallback != null) {
                        mCallback.authentificationdone(user.getUid());
                    }
                } else {
                    signIn();
                }
            }
        });

        return binding.getRoot();
    }

    private void signIn() {
        // Choose authentication providers
        List<AuthUI.IdpConfig> providers = Arrays.asList(
                new AuthUI.IdpConfig.GoogleBuilder().build(),
                new AuthUI.IdpConfig.EmailBuilder().build());

        // Create and launch sign-in intent
        Intent signInIntent = AuthUI.getInstance()
                .createSignInIntentBuilder()
                .setLogo(R.drawable.akaratalg512)
                .setIsSmartLockEnabled(true)
                .setAvailableProviders(providers)
                .build();
        signInLauncher.launch(signInIntent);
    }

    /**
     * A successful sign-in goes on at once with the new user's uid. A failed or cancelled one
     * leaves the page as it is, so entrer can be tapped again.
     */
    private void onSignInResult(FirebaseAuthUIAuthenticationResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user != null && mCallback != null) {
                mCallback.authentificationdone(user.getUid());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (OnAuthentificationDone) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement OnAuthentificationDone");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }
}
