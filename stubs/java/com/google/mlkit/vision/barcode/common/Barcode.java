// Stand-in for ML Kit's Barcode (ML Kit / Play services code scanner dropped): a scanned code.
package com.google.mlkit.vision.barcode.common;

/**
 * Only raw value and format; ML Kit's Barcode also gives bounds, corners and parsed values.
 */
public class Barcode {
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_AZTEC = 4096;

    private final String rawValue;
    private final int format;

    /** Made by the code scanner. */
    public Barcode(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    public String getRawValue() { return rawValue; }
    public int getFormat() { return format; }
}
