// Stand-in for Google Maps' Marker (not served; Maps needs Google Play services on the device):
// a marker GoogleMap.addMarker put on the map, with its position and title.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Marker {

    private final LatLng position;
    private final String title;

    /** Made by GoogleMap.addMarker. */
    public Marker(@NonNull MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    @NonNull
    public LatLng getPosition() {
        return position;
    }

    @Nullable
    public String getTitle() {
        return title;
    }
}
