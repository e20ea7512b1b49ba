// Stand-in for Firebase Realtime Database's DatabaseError (not served): what the app's callbacks
// receive when a read or write is refused (the stand-in refuses only paths a test has denied).
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class DatabaseError {

    public static final int PERMISSION_DENIED = -3;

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
