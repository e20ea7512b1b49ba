// Stand-in for Google's native ads template style (com.google.android.ads.nativetemplates, sample
// code, not a Maven artifact): the default style; nothing is styled.
package com.google.android.ads.nativetemplates;

import androidx.annotation.NonNull;

public class NativeTemplateStyle {

    private NativeTemplateStyle() {
    }

    public static class Builder {
        @NonNull
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
