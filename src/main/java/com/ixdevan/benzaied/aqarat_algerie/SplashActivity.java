/*
 * Forwards straight to MainActivity without showing a layout, copying a non-null "chemin" string
 * extra onto the new intent. It then finishes, so it is not kept behind MainActivity.
 */
package com.ixdevan.benzaied.aqarat_algerie;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listentonotification();
    }
    private void listentonotification()
    {
        Intent in=getIntent();
        Intent mainIntent = new Intent(this, MainActivity.class);
        // hasExtra is true even when the stored value is null, hence the second check.
        if(in.hasExtra("chemin"))
        {
            String chemin=in.getStringExtra("chemin");
            if(chemin!=null) {
                mainIntent.putExtra("chemin", chemin);
            }
        }
        startActivity(mainIntent);
        finish();
    }
}
