// Stand-in for the Maps SDK (play-services-maps, no renderer here): told when a map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
