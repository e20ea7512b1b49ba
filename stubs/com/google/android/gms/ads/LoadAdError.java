// Stand-in for Google Mobile Ads' LoadAdError (not served; ads need Google Play services and the
// ad service): why an ad did not load (the stand-in always reports no fill, code 3).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, @NonNull String message) {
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
