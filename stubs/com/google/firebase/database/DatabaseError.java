// Stand-in for Firebase Realtime Database's DatabaseError (not served). The in-memory stand-in
// never fails, so no instance is made by it; the type is what the app's callbacks receive.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class DatabaseError {

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
