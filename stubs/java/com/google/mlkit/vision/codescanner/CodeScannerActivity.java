// Stand-in for ML Kit's code scanner screen (ML Kit / Play services code scanner dropped; no camera
// here): the code is typed in and confirmed with the keyboard's Done action; backing out cancels the scan.
package com.google.mlkit.vision.codescanner;

import androidx.activity.ComponentActivity;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;

public class CodeScannerActivity extends ComponentActivity {
    static final String EXTRA_REQUEST = "codescanner/request";
    static final String EXTRA_FORMAT = "codescanner/format";

    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText code = new EditText(this);
        code.setSingleLine();
        code.setImeOptions(EditorInfo.IME_ACTION_DONE);
        setContentView(code);
        code.setOnEditorActionListener((v, actionId, event) -> {
            String text = v.getText().toString();
            if (text.isEmpty()) return true;
            TaskCompletionSource<Barcode> source = GmsBarcodeScanning.PENDING.remove(requestId());
            GmsBarcodeScanning.CANCELS.remove(requestId());
            // The format is the first one requested, not detected from the code as ML Kit would.
            if (source != null) source.trySetResult(new Barcode(text, getIntent().getIntExtra(EXTRA_FORMAT, Barcode.FORMAT_QR_CODE)));
            answered = true;
            finish();
            return true;
        });
    }

    @Override
    protected void onDestroy() {
        if (!answered && isFinishing()) {
            GmsBarcodeScanning.PENDING.remove(requestId());
            CancellationTokenSource cancel = GmsBarcodeScanning.CANCELS.remove(requestId());
            if (cancel != null) cancel.cancel();
        }
        super.onDestroy();
    }

    private int requestId() {
        return getIntent().getIntExtra(EXTRA_REQUEST, -1);
    }
}
