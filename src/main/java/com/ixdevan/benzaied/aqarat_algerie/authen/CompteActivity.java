/*
 * Lets a user sign in through FirebaseUI, view and edit a profile stored at users/<uid> in
 * Firebase Realtime Database, upload a profile picture to an S3 bucket, sign out, or delete the
 * profile record. Profile values are also cached in the SharedPreferences file "Com.aqarat" under
 * keys that begin with the user's email. saveInfoFromnet writes that cache, and initialCompte,
 * updateUI and populateEditextesaved read it. The update flag chooses between the read-only panel
 * and the edit panel. pictureURL, typedecompte and token collect values from async callbacks and
 * radio buttons, and the validate click writes them as one MyUsers object. onCreate either reads
 * the signed-in user's record or launches sign-in, and the sign-in result is handled in
 * onSignInResult.
 */
package com.ixdevan.benzaied.aqarat_algerie.authen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.ixdevan.benzaied.aqarat_algerie.BaseActivity;
import com.ixdevan.benzaied.aqarat_algerie.R;
import com.ixdevan.benzaied.aqarat_algerie.databinding.ActivityCompteBinding;
import com.ixdevan.benzaied.aqarat_algerie.model.MyUsers;
import com.bumptech.glide.Glide;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompteActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches so that only the image-picker result reaches
     * uploadPic.
     */
    public static final int REQUEST_PICTURE = 1;
    ActivityCompteBinding binding;
    /**
     * True while the edit form is shown. onSignInResult and the edit button set it, the save path
     * resets it, and updateUI reads it to pick the panel to draw.
     */
    boolean update = false;
    /**
     * FCM registration token filled in later by getToken. It stays null if that task fails or has
     * not finished, and the save then leaves the token out of the record.
     */
    String token = null;
    // [START declare_auth]
    private FirebaseAuth mAuth;
    // [END declare_auth]
    private String uid;
    /**
     * Assigned only in saveInfoFromnet. The other methods open the same "Com.aqarat" file into
     * local variables.
     */
    SharedPreferences preference;
    /**
     * Set to professionnel by init and replaced by the radio-group listener. The save writes this
     * value, not the state of the radio buttons read from the cache.
     */
    private String typedecompte;
    /**
     * Holds the provider photo from populateEditexte or the uploaded object's URL from
     * onPostExecute. On save it takes precedence over the photo in the last database read.
     */
    private String pictureURL;
    /**
     * Last record read by listenToUserInfo. It stays null until a read returns a node with
     * children, and the save uses it as the photo fallback.
     */
    MyUsers myUsers;

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new FirebaseAuthUIActivityResultContract(),
            new ActivityResultCallback<FirebaseAuthUIAuthenticationResult>() {
                @Override
                public void onActivityResult(FirebaseAuthUIAuthenticationResult result) {
                    onSignInResult(result);
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompteBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.toolbarmoncomptee);
        // The token request starts first so the token is likely ready before the user saves.
        // Nothing waits for it.
        getToken();


        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();


        // Signed-in users get the read-only panel and a fresh database read. Everyone else is sent
        // to FirebaseUI with Google and email sign-in.
        if (isdSignedIN()) {
            // Cached here because both the save and supprimer build the database path from uid.
            uid = mAuth.getCurrentUser().getUid();
            findViewById(R.id.signout).setVisibility(View.VISIBLE);
            findViewById(R.id.compteinfo).setVisibility(View.VISIBLE);
            findViewById(R.id.editcompte).setVisibility(View.GONE);
            findViewById(R.id.valider0).setVisibility(View.GONE);
            findViewById(R.id.edit0).setVisibility(View.VISIBLE);
            binding.delete.setVisibility(View.VISIBLE);
            listenToUserInfo(mAuth.getCurrentUser());
        } else {
            // Choose authentication providers
            List<AuthUI.IdpConfig> providers = Arrays.asList(
                    new AuthUI.IdpConfig.GoogleBuilder().build(),
                    new AuthUI.IdpConfig.EmailBuilder().build());

// Create and launch sign-in intent
            Intent signInIntent = AuthUI.getInstance()
                    .createSignInIntentBuilder()
                    .setLogo(R.drawable.akaratalg512) // Set logo drawable
                    .setIsSmartLockEnabled(true)
                    .setAvailableProviders(providers)
                    .build();
            // The result arrives through signInLauncher in onSignInResult, which closes the
            // activity when sign-in does not succeed.
            signInLauncher.launch(signInIntent);
        }


        // Runs in both branches, so cached values appear before the network read returns. With no
        // current user, initialCompte does nothing.
        init();
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click with no signed-in user is ignored without any message.
                if (isdSignedIN())
                    supprimer();
            }
        });

        binding.addpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isdSignedIN()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // The chooser opens only if some app can handle an image GET_CONTENT request.
                    // Otherwise the click does nothing.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_PICTURE);
                    }
                } else {
                    showSnackBar(getString(R.string.pleasesignin));
                }

            }
        });
        binding.edit0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enters edit mode and fills the form from the prefs cache, not from the database.
                // A field never cached therefore shows empty.
                update = true;
                binding.cardtop5.setVisibility(View.VISIBLE);
                binding.compteinfo.setVisibility(View.GONE);
                binding.editcompte.setVisibility(View.VISIBLE);
                binding.edit0.setVisibility(View.GONE);
                binding.valider0.setVisibility(View.VISIBLE);
                binding.delete.setVisibility(View.GONE);
                populateEditextesaved(mAuth.getCurrentUser());
            }
        });

        binding.valider0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks outside edit mode do nothing.
                if (update) {
                    if (!validateForm_ForUpdate()) {
                        return;
                    }
                    if (isdSignedIN()) {
                        // Picture upload in progress
                        if (findViewById(R.id.progression).getVisibility() == View.VISIBLE) {
                            showSnackBar(getString(R.string.pleasewaitpicturetobeuploaded));
                            return;
                        }
                        else {
                            showProgressDialog(getString(R.string.updateinfo));
                            DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference("users");
                            MyUsers user_up = new MyUsers();
                            Map<String, Object> userValues = new HashMap<>();
                            // A WhatsApp value without "+" is left out of the record and a toast
                            // is shown instead.
                            if (!TextUtils.isEmpty(binding.whatsupphone.getText().toString())) {
                                if (binding.whatsupphone.getText().toString().contains("+"))
                                    user_up.setWhatsup(binding.whatsupphone.getText().toString());
                                else
                                    Toast.makeText(CompteActivity.this, getString(R.string.whatsup), Toast.LENGTH_SHORT).show();
                            }
                            // Blank fields stay null in user_up. Because the whole object is
                            // written below, a blank field removes any value previously stored for
                            // it.
                            if (!TextUtils.isEmpty(binding.nom.getText().toString()))
                                user_up.setName(binding.nom.getText().toString());
                            if (!TextUtils.isEmpty(binding.myphonee.getText().toString()))
                                user_up.setPhone(binding.myphonee.getText().toString());
                            if (!TextUtils.isEmpty(binding.description.getText().toString()))
                                user_up.setDescription(binding.description.getText().toString());
                            // Photo order: pictureURL (new upload or provider photo), then the
                            // photourl from the last read record, otherwise none.
                            if (pictureURL != null)
                                user_up.setPhotourl(pictureURL);
                            else if (myUsers != null)
                                user_up.setPhotourl(myUsers.getPhotourl());
                            if (typedecompte != null)
                                user_up.setTypedecompte(typedecompte);
                            if (mAuth.getCurrentUser() != null)
                                user_up.setEmail(mAuth.getCurrentUser().getEmail());
                            if (token != null)
                                user_up.setToken(token);
                            // The key is uid under users, so updateChildren replaces users/<uid>
                            // with this object as a whole rather than merging field by field.
                            userValues.put(uid, user_up);
                            usersRef.updateChildren(userValues, new DatabaseReference.CompletionListener() {
                                @Override
                                public void onComplete(@Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {
                                    hideProgressDialog();
                                    if (databaseError != null) {
                                        // By the time this callback fires, update has already been
                                        // reset. On error it is set back to true so the form stays
                                        // in edit mode. On success it stays false, so updateUI
                                        // draws the read-only panel.
                                        update = true;
                                        Toast.makeText(CompteActivity.this, "erreu" + databaseError.getMessage(), Toast.LENGTH_LONG).show();
                                        System.out.println("erreu" + databaseError.getMessage());
                                    } else {

                                        // The cache is written first so that updateUI, which reads
                                        // prefs, shows the values just saved.
                                        saveInfoFromnet(user_up);
                                        updateUI(mAuth.getCurrentUser());
                                        findViewById(R.id.cardtop5).setVisibility(View.GONE);
                                    }
                                }
                            });
                        }

                    }
                    // Reached after the write is queued, or when no user is signed in. The early
                    // returns for failed validation and a running upload keep edit mode on.
                    update = false;
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored.
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK) {
            if (data != null) {
                uploadPic(data.getData(), R.id.progression);
            }
        }
    }

    /**
     * Being signed in only means FirebaseAuth has a current user. The database record is not
     * checked.
     */
    private boolean isdSignedIN() {
        if (mAuth.getCurrentUser() != null) {
            return true;
        } else
            return false;

    }


    /**
     * Anchored to the profiledeux view and shown briefly.
     */
    public void showSnackBar(String message) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.profiledeux)
                , message, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }


    /**
     * Clears only the FirebaseAuth session. The UI is not redrawn here and the prefs cache is
     * kept.
     */
    private void signOut() {
        mAuth.signOut();
    }


    /**
     * Phone is required. WhatsApp is optional but must contain "+" when given. The first failing
     * field gets the error and returns, so at most one error shows at a time. valid never changes,
     * so passing both checks returns true.
     */
    private boolean validateForm_ForUpdate() {
        boolean valid = true;
        // obligatoire

        if (TextUtils.isEmpty(binding.myphonee.getText().toString())) {
            binding.myphonee.setError(getString(R.string.phoneobligatoire));
            return false;
        }
        String whatsup = binding.whatsupphone.getText().toString();
        if (!TextUtils.isEmpty(whatsup))
            if (!whatsup.contains("+")) {
                binding.whatsupphone.setError(getString(R.string.whatsup));
                return false;
            }
        return valid;
    }



    /**
     * One-time read of users/<uid>. It fills the read-only views, checks the matching account-type
     * radio button and refreshes the prefs cache. A cancelled read is ignored.
     */
    public void listenToUserInfo(FirebaseUser fuser) {
        FirebaseDatabase.getInstance().getReference("users/" + fuser.getUid()).
                addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // hasChildren is false when no record exists yet, which triggers the
                        // createaccount toast.
                        if (snapshot.hasChildren()) {
                            myUsers = snapshot.getValue(MyUsers.class);
                            if (myUsers.getName() != null)
                                binding.nomt.setText(myUsers.getName());
                            if (myUsers.getDescription() != null)
                                binding.descriptiont.setText(myUsers.getDescription());
                            if (myUsers.getPhone() != null)
                                binding.myphoneet.setText(myUsers.getPhone());
                            if (myUsers.getPhotourl() != null) {
                                Glide.with(getApplicationContext()).load(myUsers.getPhotourl()).into(binding.image4);
                                // cardtop5 is hidden once the record has a photo.
                                binding.cardtop5.setVisibility(View.GONE);
                            }
                            if (myUsers.getTypedecompte() != null) {
                                // Compares against localized string resources, so a stored value
                                // that matches none of the three, including one saved in another
                                // locale, checks autre. These are the edit-form buttons, not the
                                // t-suffixed ones that updateUI sets.
                                if (myUsers.getTypedecompte().equals(getString(R.string.particulier)))
                                    binding.particulier.setChecked(true);
                                else if (myUsers.getTypedecompte().equals(getString(R.string.samsar)))
                                    binding.samsar.setChecked(true);
                                else if (myUsers.getTypedecompte().equals(getString(R.string.professionnel)))
                                    binding.professionnel.setChecked(true);
                                else
                                    binding.autre.setChecked(true);
                            }
                            // Caching the record lets updateUI and populateEditextesaved show it
                            // later without another read.
                            saveInfoFromnet(myUsers);
                        } else
                            Toast.makeText(CompteActivity.this, getString(R.string.createaccount), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
    }

    /**
     * Shows cached values before the network read. If the email is null, the keys begin with the
     * text "null", the same keys saveInfoFromnet writes in that case.
     */
    public void initialCompte(FirebaseUser user) {
        if (user != null) {
            String email = user.getEmail();
            SharedPreferences pref = getSharedPreferences("Com.aqarat", MODE_PRIVATE);
            if (pref.getString(email + "nom", null) != null)
                binding.nomt.setText(pref.getString(email + "nom", null));
            if (pref.getString(email + "descriptin", null) != null)
                binding.descriptiont.setText(pref.getString(email + "descriptin", null));
            if (pref.getString(email + "phone", null) != null)
                binding.myphoneet.setText(pref.getString(email + "phone", null));
            if (pref.getString(email + "photourl", null) != null) {
                Glide.with(this).asBitmap().load(pref.getString(email + "photourl", null)).
                        into(binding.image4);
            }
            if (pref.getString(email + "typedecompte", null) != null) {
                if (pref.getString(email + "typedecompte", null).equals(getString(R.string.particulier)))
                    binding.particulier.setChecked(true);
                else if (pref.getString(email + "typedecompte", null).equals(getString(R.string.samsar)))
                    binding.samsar.setChecked(true);
                else if (pref.getString(email + "typedecompte", null).equals(getString(R.string.professionnel)))
                    binding.professionnel.setChecked(true);
                else
                    binding.autre.setChecked(true);
            }
        }

    }



    /**
     * Copies each non-empty field of the given object into prefs under email-prefixed keys. Empty
     * fields are skipped, so older cached values survive. apply() writes asynchronously.
     */
    private void saveInfoFromnet(MyUsers myUsers) {
        String email = null;
        try {
            // With no current user this throws. The catch leaves email null, and the keys then
            // begin with "null".
            email = mAuth.getCurrentUser().getEmail();
        } catch (Exception e) {
            e.printStackTrace();
        }

        preference = getSharedPreferences("Com.aqarat", MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        if (email != null)
            editor.putString("email", email);
        if (!TextUtils.isEmpty(myUsers.getName()))
            editor.putString(email + "nom", myUsers.getName());
        if (!TextUtils.isEmpty(myUsers.getDescription()))
            editor.putString(email + "descriptin", myUsers.getDescription());
        if (!TextUtils.isEmpty(myUsers.getPhone()))
            editor.putString(email + "phone", myUsers.getPhone());
        if (!TextUtils.isEmpty(myUsers.getWhatsup()))
            editor.putString(email + "whatsup", myUsers.getWhatsup());

        if (!TextUtils.isEmpty(myUsers.getPhotourl()))
            editor.putString(email + "photourl", myUsers.getPhotourl());
        // Only null is checked here, so an empty account type is still cached.
        if (myUsers.getTypedecompte() != null)
            editor.putString(email + "typedecompte", myUsers.getTypedecompte());
        editor.apply();
    }


    /**
     * Null counts as absent; an empty string counts as present.
     */
    private boolean notnulltext(String txt) {
        if (txt != null)
            return true;
        return false;
    }

    /**
     * Draws one of three layouts: read-only, edit, or signed out.
     */
    private void updateUI(FirebaseUser user) {
        if (user != null) {
            if (!update) {
                binding.signout.setVisibility(View.VISIBLE);
                binding.compteinfo.setVisibility(View.VISIBLE);
                binding.editcompte.setVisibility(View.GONE);
                binding.edit0.setVisibility(View.VISIBLE);
                binding.valider0.setVisibility(View.GONE);
                // Provider name, phone and photo are set first. Any cached prefs value then
                // overwrites them, so the cache wins.
                binding.nomt.setText(user.getDisplayName());
                binding.myphoneet.setText(user.getPhoneNumber());
                Glide.with(getApplicationContext()).load(user.getPhotoUrl()).into(binding.image4);
                String email = user.getEmail();
                SharedPreferences pref = getSharedPreferences("Com.aqarat", MODE_PRIVATE);
                if (notnulltext(pref.getString(email + "nom", null)))
                    binding.nomt.setText(pref.getString(email + "nom", null));
                if (notnulltext(pref.getString(email + "whatsup", null)))
                    binding.whatsuptext.setText(pref.getString(email + "whatsup", null));
                if (notnulltext(pref.getString(email + "descriptin", null)))
                    binding.descriptiont.setText(pref.getString(email + "descriptin", null));
                if (notnulltext(pref.getString(email + "phone", null)))
                    binding.myphoneet.setText(pref.getString(email + "phone", null));
                if (pref.getString(email + "photourl", null) != null) {
                    // Glide cancels the earlier request on the same target, so the cached photo
                    // replaces the provider photo loaded above.
                    Glide.with(this).asBitmap().load(pref.getString(email + "photourl", null)).
                            into(binding.image4);
                }
                // Sets the t-suffixed radio buttons of the read-only panel, using the same
                // localized comparison as the edit form.
                if (pref.getString(email + "typedecompte", null) != null) {
                    if (pref.getString(email + "typedecompte", null).equals(getString(R.string.particulier)))
                        binding.particuliert.setChecked(true);
                    else if (pref.getString(email + "typedecompte", null).equals(getString(R.string.samsar)))
                        binding.samsart.setChecked(true);
                    else if (pref.getString(email + "typedecompte", null).equals(getString(R.string.professionnel)))
                        binding.professionnelt.setChecked(true);
                    else
                        binding.autret.setChecked(true);
                }
            } else {
                // Edit mode fills only name, phone and photo from the provider and does not read
                // prefs.
                binding.signout.setVisibility(View.VISIBLE);
                binding.compteinfo.setVisibility(View.GONE);
                binding.editcompte.setVisibility(View.VISIBLE);
                binding.edit0.setVisibility(View.GONE);
                binding.valider0.setVisibility(View.VISIBLE);
                binding.nom.setText(user.getDisplayName());
                binding.myphonee.setText(user.getPhoneNumber());
                Glide.with(getApplicationContext()).load(user.getPhotoUrl()).into(binding.image4);

            }
        } else {
            // Signed out: everything is hidden except the validate button.
            binding.signout.setVisibility(View.GONE);
            binding.compteinfo.setVisibility(View.GONE);
            binding.editcompte.setVisibility(View.GONE);
            binding.edit0.setVisibility(View.GONE);
            binding.valider0.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the edit form from prefs. setText(null) shows empty text, so a missing key clears its
     * field.
     */
    private void populateEditextesaved(FirebaseUser user) {
        if (user != null) {
            String email = user.getEmail();
            SharedPreferences pref = getSharedPreferences("Com.aqarat", MODE_PRIVATE);
            binding.nom.setText(pref.getString(email + "nom", null));
            binding.whatsupphone.setText(pref.getString(email + "whatsup", null));
            binding.description.setText(pref.getString(email + "descriptin", null));
            binding.myphonee.setText(pref.getString(email + "phone", null));
            binding.whatsupphone.setText(pref.getString(email + "whatsup", null));
            if (pref.getString(email + "photourl", null) != null) {
                Glide.with(this).asBitmap().load(pref.getString(email + "photourl", null)).
                        into(binding.image4);
            }
            if (pref.getString(email + "typedecompte", null) != null) {
                if (pref.getString(email + "typedecompte", null).equals(getString(R.string.particulier)))
                    binding.particulier.setChecked(true);
                else if (pref.getString(email + "typedecompte", null).equals(getString(R.string.samsar)))
                    binding.samsar.setChecked(true);
                else if (pref.getString(email + "typedecompte", null).equals(getString(R.string.professionnel)))
                    binding.professionnel.setChecked(true);
                else
                    binding.autre.setChecked(true);
            }
        }
    }

    /**
     * Used right after sign-in to prefill the edit form from provider data.
     */
    private void populateEditexte(FirebaseUser user) {

        if (user != null) {
            // Every provider entry overwrites the same views, so the last entry's phone wins.
            // pictureURL is reset to the account photo on each pass and replaced by the Facebook
            // picture address for Facebook entries.
            for (UserInfo userr : user.getProviderData()) {
                uid = user.getUid();
                binding.myphonee.setText(userr.getPhoneNumber());
                binding.nom.setText(user.getDisplayName());


                if (user.getPhotoUrl() != null)
                    pictureURL = user.getPhotoUrl().toString();

                System.out.println(userr.getProviderId());
                if (userr.getProviderId().equals(FacebookAuthProvider.PROVIDER_ID)) {
                    pictureURL = "https://graph.facebook.com/" + userr.getUid() + "/picture?type=large";
                }
                Glide.with(this).load(pictureURL).into(binding.image4);

            }
        }
    }


    /**
     * Sets the default account type, wires the radio group and the sign-out button, and shows any
     * cached profile.
     */
    private void init() {
        // A save without touching the radio group therefore stores professionnel.
        typedecompte = getString(R.string.professionnel);
        binding.radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.professionnel)
                    typedecompte = getResources().getString(R.string.professionnel);
                else if (checkedId == R.id.particulier)
                    typedecompte = getResources().getString(R.string.particulier);
                else if (checkedId == R.id.samsar)
                    typedecompte = getResources().getString(R.string.samsar);
                else
                    typedecompte = getResources().getString(R.string.autre);

            }
        });
        initialCompte(mAuth.getCurrentUser());

        binding.signout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sign-out happens only if the user taps the snackbar's yes action. Letting it
                // time out does nothing.
                Snackbar snackbar = Snackbar.make(view, getString(R.string.tuveuxquitter), Snackbar.LENGTH_LONG).setAction(getString(R.string.yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        signOut();
                    }
                });

                snackbar.show();

            }
        });

    }

    private void getToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // A failed task leaves token null and the save omits it.
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get new FCM registration token
                        token = task.getResult();
                    }
                });
    }

    /**
     * Shows the progress view and previews the picked image at once. It then copies the content
     * into a cache file, because the upload request takes a File, and starts the upload task.
     */
    private void uploadPic(Uri filePath, int progressViewId) {

        findViewById(progressViewId).setVisibility(View.VISIBLE);
        Glide.with(this).load(filePath).into((ImageView) findViewById(R.id.image4));

        if (filePath != null) {
            if (mAuth.getCurrentUser() != null) {
                File file = null;
                try {
                    file = readContentToFile(filePath);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed copy hides the progress view and shows the connectivity message.
                    findViewById(progressViewId).setVisibility(View.GONE);
                    showSnackBar(getString(R.string.verifierconnectioninternet));
                    return;
                }

                // Arguments go in the order file, then view id, the order doInBackground casts
                // them in.
                new UploadWasabi().execute(file, R.id.progression);
            } else
                showSnackBar(getString(R.string.verifierconnectioninternet));
        }

    }

    /**
     * Uses the provider's DISPLAY_NAME, falling back to the URI path when the query returns no
     * cursor, no row or a null name.
     */
    private String getDisplayName(Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null)
                return uri.getPath();
            int column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
            if (cursor.moveToFirst() && cursor.getString(column) != null) {
                return cursor.getString(column);
            }
        }
        return uri.getPath();
    }

    private File readContentToFile(Uri uri) throws IOException {
        // getName() strips directory parts, so a path fallback such as "/a/b/pic.jpg" becomes
        // cacheDir/pic.jpg. A later pick with the same name overwrites it.
        File file = new File(getCacheDir(), new File(getDisplayName(uri)).getName());
        try (InputStream is = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(file, false)) {

            int read;
            // Copies in 1024-byte chunks until read returns -1. Both streams are closed by
            // try-with-resources.
            byte[] bytes = new byte[1024];
            while ((read = is.read(bytes)) != -1) {
                os.write(bytes, 0, read);
            }
        }
        return file;
    }


    /**
     * Uploads the file off the main thread. The result is null on success or the exception text on
     * failure, and onPostExecute acts on it.
     */
    private class UploadWasabi extends AsyncTask<Object, Boolean, String> {
        int progressViewId;
        File file;
        BasicAWSCredentials credentials = new BasicAWSCredentials("YOUR_ACCESS_KEY", "YOUR_SECRET_KEY");

        /**
         * Built per task instance. doInBackground then points it at Constants.SERVICE_ENDPOINT, so
         * requests go there rather than to the region's default endpoint.
         */
        final AmazonS3Client amazonS3 = new AmazonS3Client(credentials, Region.getRegion("eu-west-2"));


        @Override
        protected String doInBackground(Object... params) {
            amazonS3.setEndpoint(com.ixdevan.benzaied.aqarat_algerie.utils.Constants.SERVICE_ENDPOINT);
            progressViewId = ((int) params[1]);
            file = (File) params[0];
            PutObjectRequest por = new PutObjectRequest("annoncealg", mAuth.getCurrentUser().getUid() + "/" + file.getName(), file)
                    .withCannedAcl(CannedAccessControlList.PublicRead)
                    .withMetadata(new ObjectMetadata());
            try {
                amazonS3.putObject(por);
            } catch (AmazonClientException e) {
                // Catches AmazonClientException, which also covers service errors. Any other
                // runtime exception is not caught here.
                return e.toString();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // getUrl builds the address from the same bucket and key locally, without a request.
            if (s == null)
                pictureURL = String.valueOf(amazonS3.getUrl("annoncealg", mAuth.getCurrentUser().getUid() + "/" + file.getName()));
            else
                showSnackBar(getString(R.string.verifierconnectioninternet));
            // Hiding this view marks the upload as finished, which lets the validate button save
            // again.
            findViewById(progressViewId).setVisibility(View.GONE);
            hideProgressDialog();
            super.onPostExecute(s);
        }
    }


    /**
     * On success it enters edit mode, prefills from provider data and reads the stored record. Any
     * other result, including the user cancelling, closes the activity.
     */
    private void onSignInResult(FirebaseAuthUIAuthenticationResult result) {

        if (result.getResultCode() == RESULT_OK) {
            update = true;
            // Successfully signed in
            FirebaseUser user = mAuth.getCurrentUser();
            populateEditexte(user);
            uid = user.getUid();
            listenToUserInfo(user);

        } else {
            // Sign in failed
            finish();
        }
    }

    /**
     * Removes users/<uid> without waiting for completion, then signs out and closes. The
     * FirebaseAuth account and the prefs cache are left in place.
     */
    private void supprimer() {
        FirebaseDatabase.getInstance().getReference("users").child(uid).removeValue();
        signOut();
        finish();
    }
}
