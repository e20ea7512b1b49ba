// Stand-in for Google Maps' MapsInitializer (not served; Maps needs Google Play services on the
// device): nothing to set up; reports success (ConnectionResult.SUCCESS, 0).
package com.google.android.gms.maps;

import android.content.Context;

import androidx.annotation.NonNull;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static synchronized int initialize(@NonNull Context context) {
        return 0;
    }
}
