/*
 * OnShowListener singleton that, once a BottomSheetDialog is shown, finds its sheet container,
 * sets STATE_EXPANDED (3) and enables skipCollapsed, so the sheet opens fully and a drag down
 * hides it. It does the same as mode 0 of BottomSheetShowListener. BaseThemedDialog attaches it
 * when isExpandOnShow returns true.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ru.fenrania.fdocmob.R;

public final class ExpandBottomSheetOnShow implements DialogInterface.OnShowListener {
    public static final ExpandBottomSheetOnShow INSTANCE = new ExpandBottomSheetOnShow();

    @Override
    public final void onShow(DialogInterface dialog) {
        AppCompatDialog sheetDialog = null;
        // Other dialog types leave sheetDialog null, and the listener does nothing.
        if (dialog instanceof BottomSheetDialog) {
            sheetDialog = (BottomSheetDialog) dialog;
        }
        if (sheetDialog != null) {
            FrameLayout bottomSheet = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(3);
                behavior.setSkipCollapsed(true);
            }
        }
    }
}
