// Stand-in for Chris Banes' PhotoView (com.github.chrisbanes.photoview, not served): a plain
// ImageView without pinch zoom. Needs no custom XML attributes.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoView extends ImageView {

    public PhotoView(@NonNull Context context) {
        super(context);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
