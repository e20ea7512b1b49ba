// Stand-in for FirebaseUI Auth's sign-in screens (not served): a plain screen, built in code, where
// a user types an email (and optionally a name) and taps OK to be signed in locally through the
// FirebaseAuth stand-in; it then returns RESULT_OK. Back returns RESULT_CANCELED.
// Its views carry the tags "email", "name" and "ok".
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;

public class StandInSignInActivity extends Activity {

    private EditText email;
    private EditText name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        int logo = getIntent().getIntExtra(AuthUI.EXTRA_LOGO, 0);
        if (logo != 0) {
            ImageView logoView = new ImageView(this);
            logoView.setImageResource(logo);
            logoView.setAdjustViewBounds(true);
            logoView.setMaxHeight(padding * 8);
            root.addView(logoView);
        }

        email = new EditText(this);
        email.setHint("email");
        email.setTag("email");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        root.addView(email);

        name = new EditText(this);
        name.setHint("name");
        name.setTag("name");
        name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        root.addView(name);

        Button ok = new Button(this);
        ok.setText("OK");
        ok.setTag("ok");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn();
            }
        });
        root.addView(ok);

        setContentView(root);
    }

    private void signIn() {
        String typedEmail = email.getText().toString().trim();
        if (TextUtils.isEmpty(typedEmail)) {
            email.setError("email");
            return;
        }
        String typedName = name.getText().toString().trim();
        FirebaseAuth.getInstance().signInLocally(typedEmail,
                TextUtils.isEmpty(typedName) ? null : typedName);
        setResult(RESULT_OK, new Intent().putExtra(IdpResponse.EXTRA_EMAIL, typedEmail));
        finish();
    }
}
