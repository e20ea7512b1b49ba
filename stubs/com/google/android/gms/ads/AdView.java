// Stand-in for Google Mobile Ads' AdView banner (not served; ads need Google Play services and the
// ad service): an empty view that never shows an ad. Needs no custom XML attributes.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdView extends FrameLayout {

    public AdView(@NonNull Context context) {
        super(context);
    }

    public AdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Requests never fill: the banner stays empty. */
    public void loadAd(@NonNull AdRequest adRequest) {
    }
}
