// Stand-in for FirebaseUI Auth's IdpResponse (not served): what the sign-in screen returns about
// the sign-in; null when the user left the screen without signing in.
package com.firebase.ui.auth;

import android.content.Intent;

import androidx.annotation.Nullable;

public class IdpResponse {

    static final String EXTRA_EMAIL = "com.firebase.ui.auth.EMAIL";

    private final String email;

    private IdpResponse(String email) {
        this.email = email;
    }

    @Nullable
    public static IdpResponse fromResultIntent(@Nullable Intent resultIntent) {
        if (resultIntent == null || !resultIntent.hasExtra(EXTRA_EMAIL)) {
            return null;
        }
        return new IdpResponse(resultIntent.getStringExtra(EXTRA_EMAIL));
    }

    @Nullable
    public String getEmail() {
        return email;
    }
}
