// Stand-in for Google Maps' StreetViewPanorama (not served; Street View needs Google Play
// services on the device): keeps the position it is set to; no imagery.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public class StreetViewPanorama {

    private StreetViewPanoramaLocation location;

    StreetViewPanorama() {
    }

    public void setPosition(@NonNull LatLng position) {
        location = new StreetViewPanoramaLocation(position,
                "standin:" + position.latitude + "," + position.longitude);
    }

    /** The position set last, or null before any (as when no panorama is shown). */
    @Nullable
    public StreetViewPanoramaLocation getLocation() {
        return location;
    }
}
