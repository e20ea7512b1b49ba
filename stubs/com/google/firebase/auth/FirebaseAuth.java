// Stand-in for Firebase Auth's FirebaseAuth (not served): the signed-in user is kept in memory for
// the process. The FirebaseUI stand-in screen (com.firebase.ui.auth.StandInSignInActivity) signs a
// user in through signInLocally; tests may call it too.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /**
     * Stand-in only: signs in the user of this email (its uid derived from the email, so the same
     * email always gets the same uid), with an optional display name.
     */
    @NonNull
    public synchronized FirebaseUser signInLocally(@NonNull String email,
            @Nullable String displayName) {
        currentUser = new FirebaseUser(email, displayName);
        return currentUser;
    }
}
