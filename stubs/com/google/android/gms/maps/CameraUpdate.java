// Stand-in for Google Maps' CameraUpdate (not served; Maps needs Google Play services on the
// device): a camera move made by CameraUpdateFactory (a target, and a zoom or null to keep it).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
