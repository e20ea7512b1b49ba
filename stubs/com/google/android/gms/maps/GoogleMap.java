// Stand-in for Google Maps' GoogleMap (not served; Maps needs Google Play services on the device):
// keeps the markers, the camera and the map type the app sets, and passes taps on its MapView to
// the map click listener as points (Web Mercator, as Google's maps).
package com.google.android.gms.maps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng point);
    }

    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private int mapType = MAP_TYPE_NORMAL;
    private OnMapClickListener clickListener;
    /** Redraws the MapView showing this map. */
    Runnable onChange;

    GoogleMap() {
    }

    @NonNull
    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        changed();
        return marker;
    }

    public void clear() {
        markers.clear();
        changed();
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        camera = CameraPosition.fromLatLngZoom(update.target,
                update.zoom != null ? update.zoom : camera.zoom);
        changed();
    }

    /** Moves at once: there is nothing to animate. */
    public void animateCamera(@NonNull CameraUpdate update) {
        moveCamera(update);
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return camera;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        changed();
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        clickListener = listener;
    }

    /** Stand-in only, for tests: the markers on the map now, oldest first. */
    @NonNull
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    void click(LatLng point) {
        if (clickListener != null) {
            clickListener.onMapClick(point);
        }
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }

    private double worldSize(float density) {
        return 256.0 * density * Math.pow(2.0, camera.zoom);
    }

    /** Screen point (pixels in a view of width x height) to a point on the map. */
    LatLng fromScreen(float x, float y, int width, int height, float density) {
        double world = worldSize(density);
        double[] center = project(camera.target, world);
        double px = center[0] + (x - width / 2.0);
        double py = center[1] + (y - height / 2.0);
        double longitude = px / world * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * py / world;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }

    /** A point on the map to its screen point (pixels in a view of width x height). */
    float[] toScreen(LatLng point, int width, int height, float density) {
        double world = worldSize(density);
        double[] center = project(camera.target, world);
        double[] p = project(point, world);
        return new float[] {(float) (p[0] - center[0] + width / 2.0),
                (float) (p[1] - center[1] + height / 2.0)};
    }

    private static double[] project(LatLng point, double world) {
        double sinY = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(point.latitude))));
        double x = (point.longitude + 180.0) / 360.0 * world;
        double y = (0.5 - Math.log((1 + sinY) / (1 - sinY)) / (4 * Math.PI)) * world;
        return new double[] {x, y};
    }
}
