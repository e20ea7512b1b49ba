// Stand-in for Firebase Auth's FacebookAuthProvider (not served): only its provider id, which the
// app compares with a user's provider entries.
package com.google.firebase.auth;

public class FacebookAuthProvider {

    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }
}
