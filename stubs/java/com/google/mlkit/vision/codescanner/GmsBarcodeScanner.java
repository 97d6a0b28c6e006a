// Stand-in for ML Kit's code scanner client (ML Kit / Play services code scanner dropped).
package com.google.mlkit.vision.codescanner;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

public interface GmsBarcodeScanner {
    /** Opens the scanner screen; the task gets the code, or is cancelled when the user backs out. */
    Task<Barcode> startScan();
}
