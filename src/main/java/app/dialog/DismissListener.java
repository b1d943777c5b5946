/*
 * Callback that BaseMvpBottomSheetDialog calls from its onDismiss when set.
 */
package app.dialog;

public interface DismissListener {
    void onDismiss();
}
