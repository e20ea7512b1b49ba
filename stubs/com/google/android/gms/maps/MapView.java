// Stand-in for Google Maps' MapView (not served; Maps needs Google Play services on the device): a
// plain view that draws its GoogleMap as a flat background (light for normal, dark green for
// satellite/hybrid) with a red dot per marker, and reports a tap as a map click at the tapped
// point. The lifecycle calls do nothing; getMapAsync answers on the main thread.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {

    private GoogleMap map;
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] lastTap;

    public MapView(@NonNull Context context) {
        super(context);
        init();
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        setClickable(true);
        markerPaint.setColor(Color.RED);
        useMap(new GoogleMap());
    }

    /** Shows the given map (SupportMapFragment keeps its own map across its views). */
    void useMap(GoogleMap googleMap) {
        map = googleMap;
        map.onChange = new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        };
        invalidate();
    }

    public void getMapAsync(@NonNull final OnMapReadyCallback callback) {
        final GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(ready);
            }
        });
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int type = map.getMapType();
        if (type == GoogleMap.MAP_TYPE_SATELLITE || type == GoogleMap.MAP_TYPE_HYBRID) {
            canvas.drawColor(0xFF3B5A3A);
        } else if (type == GoogleMap.MAP_TYPE_NONE) {
            canvas.drawColor(Color.WHITE);
        } else {
            canvas.drawColor(0xFFE8E4DC);
        }
        float density = getResources().getDisplayMetrics().density;
        for (Marker marker : map.getMarkers()) {
            float[] p = map.toScreen(marker.getPosition(), getWidth(), getHeight(), density);
            canvas.drawCircle(p[0], p[1], 8 * density, markerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            lastTap = new float[] {event.getX(), event.getY()};
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** A click without a tap point (e.g. from accessibility) clicks the camera's target. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (lastTap != null && getWidth() > 0 && getHeight() > 0) {
            map.click(map.fromScreen(lastTap[0], lastTap[1], getWidth(), getHeight(),
                    getResources().getDisplayMetrics().density));
        } else {
            map.click(map.getCameraPosition().target);
        }
        lastTap = null;
        return handled;
    }
}
