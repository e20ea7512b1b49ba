// Stand-in for Google Mobile Ads' AdLoader (not served; ads need Google Play services and the ad
// service): native ad requests never fill, so the native ad listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private AdLoader() {
    }

    /** Requests never fill. */
    public void loadAd(@NonNull AdRequest adRequest) {
    }

    public static class Builder {

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
        }

        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader();
        }
    }
}
