// Stand-in for the Maps SDK (play-services-maps, no renderer here): a camera move, resolved against the
// map it is applied to (its size and current camera).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(GoogleMap map);
    }

    final Move move;
    private final String description;

    CameraUpdate(String description, Move move) {
        this.description = description;
        this.move = move;
    }

    @Override public String toString() {
        return "CameraUpdate{" + description + "}";
    }
}
