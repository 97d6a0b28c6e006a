// Stand-in for the Maps SDK (play-services-maps, no renderer here): one element of a stroke pattern.
package com.google.android.gms.maps.model;

public class PatternItem {
    private final int type;
    private final Float length;

    PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    @Override public boolean equals(Object o) {
        return o instanceof PatternItem && type == ((PatternItem) o).type
                && (length == null ? ((PatternItem) o).length == null : length.equals(((PatternItem) o).length));
    }

    @Override public int hashCode() {
        return 31 * type + (length == null ? 0 : length.hashCode());
    }

    @Override public String toString() {
        return "[PatternItem: type=" + type + " length=" + length + "]";
    }
}
