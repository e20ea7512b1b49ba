// Stand-in for Google Mobile Ads' MobileAds (not served; ads need Google Play services and the ad
// service): initializing has nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(@NonNull Context context) {
    }
}
