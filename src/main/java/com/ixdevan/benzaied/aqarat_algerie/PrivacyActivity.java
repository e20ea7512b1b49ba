/*
 * Shows the activity_privacy layout and nothing else; it holds no state and reads no input.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy);
    }
}
