/*
 * All display state sits in one field that updateState replaces. render copies it onto the frame
 * image, progress bar and error text only while a view exists. onViewCreated renders once, so
 * state set before the view was built still appears.
 */
package app.qrscan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;
import qrscan.QrScanState;
import ru.fenrania.fdocmob.R;

/**
 * QR scanner sheet: shows the last scanned frame, a progress while a code is processed and the
 * current error; the scanned text goes to the listener, which also hears the dismissal.
 */
public final class QrScanDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /** Host callbacks; null when nobody listens. */
    public QrScanView listener;
    /** Replaced as a whole by updateState, which then shows it. */
    public QrScanState state = new QrScanState();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_qr_scan, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws any state that updateState stored while there was no view.
        render();
    }

    /** Applies update to the current state and shows the result (if the view exists). */
    public final void updateState(Function1<? super QrScanState, QrScanState> update) {
        // update gets the current state and returns the whole new one, which is kept even when no
        // view exists.
        this.state = update.invoke(this.state);
        render();
    }

    private void render() {
        View view = getView();
        // Before onCreateView or after the view is destroyed, getView is null, so drawing waits
        // for the next render.
        if (view == null) {
            return;
        }
        QrScanState current = this.state;
        ((ImageView) view.findViewById(R.id.qr_scan_frame)).setImageBitmap(current.scanBitmap);
        ((ProgressBar) view.findViewById(R.id.qr_scan_progress)).setVisibility(current.isProcessing ? View.VISIBLE : View.GONE);
        TextView error = (TextView) view.findViewById(R.id.qr_scan_error);
        error.setText(current.error);
        // A null error hides the text; any non-null text, even an empty one, keeps it visible.
        error.setVisibility(current.error == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        QrScanView qrScanView = this.listener;
        if (qrScanView != null) {
            qrScanView.onDismiss();
        }
    }
}
