// Stand-in for the Maps SDK (play-services-maps, no renderer here): the image a marker is drawn with.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image (stand-in accessor; the map uses its size to hit-test marker taps). */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
