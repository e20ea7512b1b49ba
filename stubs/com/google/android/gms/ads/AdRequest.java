// Stand-in for Google Mobile Ads' AdRequest (not served; ads need Google Play services and the ad
// service): an empty request; the stand-in never fills one.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        @NonNull
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
