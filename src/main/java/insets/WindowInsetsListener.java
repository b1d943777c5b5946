/*
 * Applies one insets action chosen by the integer kind, casting the untyped params and target
 * inside its case; every path returns the insets unchanged, leaving them unconsumed.
 */
package insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.dialog.BaseMvpBottomSheetDialog;

/**
 * Window insets listener whose kind selects the action: 10 keeps a full-height bottom sheet below
 * the status bar (its height is the sheet size less the top system-bar inset).
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final Object params;
    public final Object target;
    public final int kind;

    public WindowInsetsListener(Object params, Object target, int kind) {
        this.params = params;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 10: {
                ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) params;
                BaseMvpBottomSheetDialog dialog = (BaseMvpBottomSheetDialog) target;
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // E.g. 2000 px configured less a 60 px top bar gives 1940 px; each insets dispatch
                // recomputes it.
                layoutParams.height = dialog.getBottomSheetConfig().height - bars.top;
                View sheet = dialog.getView();
                // When getView is null nothing is applied, but the height is already stored in the
                // shared params object.
                if (sheet != null) {
                    sheet.setLayoutParams(layoutParams);
                }
                return insets;
            }
            default:
                return insets;
        }
    }
}
