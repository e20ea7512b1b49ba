// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served; ads need Google Play
// services and the ad service): told whether an interstitial loaded (with the stand-in, never).
package com.google.android.gms.ads.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
