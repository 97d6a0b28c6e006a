// Stand-in for the Maps SDK (play-services-maps, no renderer here): a Fragment showing a MapView, which it
// drives through the fragment's lifecycle; getMapAsync answers once the view exists. As in the SDK, the map (markers,
// camera, listeners) lives as long as the fragment: a view recreated after onDestroyView shows the same map.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private MapView mapView;
    private GoogleMap map;

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        if (map != null) mapView.adopt(map);
        mapView.onCreate(savedInstanceState);
        map = mapView.map;
        for (OnMapReadyCallback callback : pending) mapView.getMapAsync(callback);
        pending.clear();
        return mapView;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Callbacks queued before the view exists skip MapView's main-thread check, whereas the
        // SDK throws IllegalStateException off the main thread in every case.
        if (mapView != null) mapView.getMapAsync(callback); else pending.add(callback);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        if (mapView != null) mapView.onPause();
        super.onPause();
    }



    @Override
    public void onDestroyView() {
        mapView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (map != null) map.clear();
        map = null;
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        if (mapView != null) mapView.onLowMemory();
        super.onLowMemory();
    }
}
