// Stand-in for Google Mobile Ads' NativeAd (not served; ads need Google Play services and the ad
// service): no native ad is ever loaded, so none exists; only its listener type is used.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
