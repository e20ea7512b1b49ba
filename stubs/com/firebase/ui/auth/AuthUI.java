// Stand-in for FirebaseUI Auth's AuthUI (not served, it needs the unserved firebase-auth): the
// sign-in intent builder chain the app uses. The intent opens StandInSignInActivity (the result
// contract FirebaseAuthUIActivityResultContract points it there), where a user types an email.
package com.firebase.ui.auth;

import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import java.util.List;

public class AuthUI {

    /** Action of the sign-in intent (StandInSignInActivity may declare it in an intent filter). */
    public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.STAND_IN_SIGN_IN";
    static final String EXTRA_LOGO = "com.firebase.ui.auth.LOGO";

    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    @NonNull
    public static AuthUI getInstance() {
        return INSTANCE;
    }

    @NonNull
    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** A way to sign in; the stand-in screen always offers email only. */
    public static final class IdpConfig {

        IdpConfig() {
        }

        public static final class GoogleBuilder {
            @NonNull
            public IdpConfig build() {
                return new IdpConfig();
            }
        }

        public static final class EmailBuilder {
            @NonNull
            public IdpConfig build() {
                return new IdpConfig();
            }
        }
    }

    public final class SignInIntentBuilder {

        private int logo;

        SignInIntentBuilder() {
        }

        @NonNull
        public SignInIntentBuilder setLogo(@DrawableRes int logo) {
            this.logo = logo;
            return this;
        }

        @NonNull
        public SignInIntentBuilder setTheme(@StyleRes int theme) {
            return this;
        }

        @NonNull
        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            return this;
        }

        @NonNull
        public SignInIntentBuilder setAvailableProviders(@NonNull List<IdpConfig> idpConfigs) {
            return this;
        }

        @NonNull
        public Intent build() {
            return new Intent(ACTION_SIGN_IN).putExtra(EXTRA_LOGO, logo);
        }
    }
}
