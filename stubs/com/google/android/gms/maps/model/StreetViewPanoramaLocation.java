// Stand-in for Google Maps' StreetViewPanoramaLocation (not served; Street View needs Google Play
// services on the device): the position a StreetViewPanorama was set to.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public class StreetViewPanoramaLocation {

    @NonNull
    public final LatLng position;
    @NonNull
    public final String panoId;

    public StreetViewPanoramaLocation(@NonNull LatLng position, @NonNull String panoId) {
        this.position = position;
        this.panoId = panoId;
    }
}
