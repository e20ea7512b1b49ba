package com.ixdevan.benzaied.aqarat_algerie.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the listing wizard. Once disablePaging() has been called it ignores swipes, so
 * the pages change only through setCurrentItem from the wizard's callbacks.
 */
public class MypagerView extends ViewPager {
    private boolean swipeable = true;

    public MypagerView(Context context) {
        super(context);
    }

    public MypagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns swiping off for good. setCurrentItem keeps working.
     */
    public void disablePaging() {
        swipeable = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeable) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (swipeable) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }
}
