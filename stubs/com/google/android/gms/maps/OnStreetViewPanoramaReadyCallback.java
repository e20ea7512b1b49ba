// Stand-in for Google Maps' OnStreetViewPanoramaReadyCallback (not served; Street View needs
// Google Play services on the device): told the panorama of a SupportStreetViewPanoramaFragment,
// on the main thread.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnStreetViewPanoramaReadyCallback {

    void onStreetViewPanoramaReady(@NonNull StreetViewPanorama panorama);
}
