// Stand-in for ML Kit's code scanner options (ML Kit / Play services code scanner dropped).
package com.google.mlkit.vision.codescanner;

public class GmsBarcodeScannerOptions {
    final int[] formats;
    final boolean autoZoom;

    private GmsBarcodeScannerOptions(int[] formats, boolean autoZoom) {
        this.formats = formats;
        this.autoZoom = autoZoom;
    }

    public static class Builder {
        private int[] formats = new int[0];
        private boolean autoZoom;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = new int[moreFormats.length + 1];
            formats[0] = format;
            System.arraycopy(moreFormats, 0, formats, 1, moreFormats.length);
            return this;
        }

        /**
         * Has no effect in this stub; in ML Kit the scanner zooms itself toward small or distant
         * codes.
         */
        public Builder enableAutoZoom() {
            autoZoom = true;
            return this;
        }

        public GmsBarcodeScannerOptions build() {
            return new GmsBarcodeScannerOptions(formats, autoZoom);
        }
    }
}
