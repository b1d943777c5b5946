/*
 * OnShowListener that expands a BottomSheetDialog's sheet when the dialog appears, with behaviour
 * picked by an int mode. Mode 0 expands the sheet and skips the collapsed state; any other mode,
 * such as 1 for EXPAND_LISTENER, only expands it. Dialogs of other types, or a missing sheet view,
 * are left untouched.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ru.fenrania.fdocmob.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * Shared instance for mode 0, used by BaseMvpBottomSheetDialog when shouldUseShowListener
     * returns true.
     */
    public static final BottomSheetShowListener SKIP_DRAGGING_LISTENER = new BottomSheetShowListener(0);
    public static final BottomSheetShowListener EXPAND_LISTENER = new BottomSheetShowListener(1);
    public final int mode;

    public BottomSheetShowListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AppCompatDialog bottomSheetDialog;
        switch (this.mode) {
            // The sheet container is found by id on the shown dialog; state 3 is STATE_EXPANDED,
            // and skipCollapsed makes a drag down hide the sheet instead of stopping at the
            // collapsed height.
            case 0:
                bottomSheetDialog = null;
                if (dialogInterface instanceof BottomSheetDialog) {
                    bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                }
                if (bottomSheetDialog != null) {
                    FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                    if (bottomSheet != null) {
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                        behavior.setState(3);
                        behavior.setSkipCollapsed(true);
                        return;
                    }
                    return;
                }
                return;
            // Any mode other than 0 lands here and only sets STATE_EXPANDED, so the sheet can
            // still be dragged to its collapsed height.
            default:
                bottomSheetDialog = null;
                if (dialogInterface instanceof BottomSheetDialog) {
                    bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                }
                if (bottomSheetDialog != null) {
                    FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                    if (bottomSheet != null) {
                        BottomSheetBehavior.from(bottomSheet).setState(3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
