/*
 * Abstract MVP bottom sheet dialog that applies a rounded theme, inflates a subclass layout and
 * passes the view to initViews. When isExpandOnShow returns true, the dialog gets a show listener
 * that opens the sheet fully expanded. The lifecycle overrides are final, leaving the layout id,
 * initViews, the theme and the expand flag as the subclass hooks.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;

import app.mvp.MvpBottomSheetFragment;
import ru.fenrania.fdocmob.R;

public abstract class BaseThemedDialog extends MvpBottomSheetFragment {
    public static final int DEFAULT_FLAG;
    public LinkedHashMap cache = new LinkedHashMap();
    public final int themeResId = R.style.RoundedBottomSheetDialogTheme;

    @Override
    public void clearViewCache() {
        this.cache.clear();
    }

    public abstract int getLayoutResId();

    public int getThemeResId() {
        return this.themeResId;
    }

    public abstract void initViews(View view);

    /**
     * Returning true makes onCreateDialog attach ExpandBottomSheetOnShow, which expands the sheet
     * and skips the collapsed state.
     */
    public boolean isExpandOnShow() {
        return false;
    }

    /**
     * Shows unconditionally with the class name as the tag; unlike showIfNotAdded in
     * BaseMvpBottomSheetDialog, there is no isAdded check here.
     */
    public final void showDialog(FragmentManager fm) {
        show(fm, getClass().toString());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL; the theme must be set before onCreateDialog runs, which is why
        // it is applied in onCreate.
        setStyle(0, getThemeResId());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (isExpandOnShow()) {
            dialog.setOnShowListener(ExpandBottomSheetOnShow.INSTANCE);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
