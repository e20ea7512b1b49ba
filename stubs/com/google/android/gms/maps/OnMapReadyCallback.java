// Stand-in for Google Maps' OnMapReadyCallback (not served; Maps needs Google Play services on the
// device): told the GoogleMap of a MapView or SupportMapFragment, on the main thread.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {

    void onMapReady(@NonNull GoogleMap googleMap);
}
