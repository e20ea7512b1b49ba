// Stand-in for Firebase Auth's FirebaseUser (not served): a user signed in locally with an email
// (provider "password"); the uid is derived from the email. No phone number or photo.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class FirebaseUser implements UserInfo {

    private final String uid;
    private final String email;
    private final String displayName;

    FirebaseUser(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
        // 28 characters, like Firebase's uids.
        this.uid = UUID.nameUUIDFromBytes(email.toLowerCase(Locale.ROOT)
                .getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 28);
    }

    @NonNull
    @Override
    public String getUid() {
        return uid;
    }

    @NonNull
    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Nullable
    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    @Override
    public Uri getPhotoUrl() {
        return null;
    }

    @Nullable
    @Override
    public String getEmail() {
        return email;
    }

    @Nullable
    @Override
    public String getPhoneNumber() {
        return null;
    }

    /** The user itself, the "firebase" provider entry that Firebase lists first. */
    @NonNull
    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(this);
    }
}
