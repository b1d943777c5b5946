/*
 * Runnable that calls dismiss on the dialog it holds; dismissDelayed posts it on the dialog's
 * main-thread handler.
 */
package app.dialog;

public final class DismissRunnable implements Runnable {
    public final BaseMvpBottomSheetDialog<?> dialog;

    public DismissRunnable(BaseMvpBottomSheetDialog<?> baseMvpBottomSheetDialog) {
        this.dialog = baseMvpBottomSheetDialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
    }
}
