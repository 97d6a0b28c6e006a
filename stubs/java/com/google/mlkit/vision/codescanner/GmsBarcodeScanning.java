// Stand-in for ML Kit's code scanner (ML Kit / Play services code scanner dropped): there is no camera
// here, so startScan opens CodeScannerActivity, where the code is entered, and completes the task with it.
package com.google.mlkit.vision.codescanner;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class GmsBarcodeScanning {
    /** Scans waiting for CodeScannerActivity, by request id. */
    static final Map<Integer, TaskCompletionSource<Barcode>> PENDING = new ConcurrentHashMap<>();
    static final Map<Integer, CancellationTokenSource> CANCELS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private GmsBarcodeScanning() {
    }

    /**
     * Only this two-argument form exists here; ML Kit also has getClient(Context) with default
     * options.
     */
    public static GmsBarcodeScanner getClient(Context context, GmsBarcodeScannerOptions options) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return () -> {
            int id = NEXT_ID.incrementAndGet();
            CancellationTokenSource cancel = new CancellationTokenSource();
            TaskCompletionSource<Barcode> source = new TaskCompletionSource<>(cancel.getToken());
            PENDING.put(id, source);
            CANCELS.put(id, cancel);
            // Only the first requested format is used; ML Kit accepts a code in any of the formats
            // set.
            int format = options.formats.length > 0 ? options.formats[0] : Barcode.FORMAT_QR_CODE;
            app.startActivity(new Intent(app, CodeScannerActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(CodeScannerActivity.EXTRA_REQUEST, id)
                    .putExtra(CodeScannerActivity.EXTRA_FORMAT, format));
            return source.getTask();
        };
    }
}
