/*
 * Turns on Firebase Realtime Database disk persistence once at process start, before any activity
 * reads the database.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import android.app.Application;

import com.google.firebase.database.FirebaseDatabase;

public class ApplicationEntry extends Application {

        @Override
        public void onCreate() {
            super.onCreate();
            FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        }
}
