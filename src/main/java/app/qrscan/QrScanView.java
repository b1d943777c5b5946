/*
 * Listener for the QR scan dialog: it receives message text and inherits the dismissal callback.
 */
package app.qrscan;

import app.dialog.DismissListener;

public interface QrScanView extends DismissListener {

    void showMessage(String message);
}
