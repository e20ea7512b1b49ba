// Stand-in for Google's native ads template view (com.google.android.ads.nativetemplates, sample
// code, not a Maven artifact): an empty view, since no native ad ever loads. Needs no custom XML
// attributes.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(@NonNull Context context) {
        super(context);
    }

    public TemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStyles(@NonNull NativeTemplateStyle styles) {
    }

    public void setNativeAd(@NonNull NativeAd nativeAd) {
    }
}
