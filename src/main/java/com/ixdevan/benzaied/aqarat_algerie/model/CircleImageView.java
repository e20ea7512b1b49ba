package com.ixdevan.benzaied.aqarat_algerie.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for de.hdodenhof's CircleImageView, so layouts and code can keep using
 * model.CircleImageView. The civ_* attributes are read by the library class.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
