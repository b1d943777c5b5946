/*
 * Bottom-sheet dialog that shows a title, body text and one button for healthcare information.
 * Callers go through showInfo, which stores the strings in fields and then shows the dialog;
 * initViews copies them into the views, so title and text must be set before the view is built or
 * initViews throws. Views are fetched through an id-keyed cache that onDestroyView clears, so
 * references to a destroyed layout are not reused.
 */
package app.ui.healthcare;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.dialog.BaseMvpBottomSheetDialog;

import listeners.DevHostClickListener;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.fdocmob.R;

public final class HealthcareInfoDialog extends BaseMvpBottomSheetDialog<HealthcareInfoCallbacks> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Required; a null value makes initViews throw.
     */
    public String title;

    public String text;

    /**
     * Optional; when null the button keeps whatever text its layout gives it.
     */
    public String buttonLabel;

    /**
     * Maps view ids to views already found in the current root view; emptied whenever the dialog's
     * view is destroyed.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public final int layoutRes = R.layout.healthcare_info_dialog;

    @Override
    public int getLayoutResId() {
        return layoutRes;
    }

    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        TextView titleView = (TextView) getViewById(R.id.healthcare_info_title);
        String str = title;
        // The title is null unless it was set before the view was built; this throws Kotlin's
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        titleView.setText(str);
        TextView textView = (TextView) getViewById(R.id.healthcare_info_text);
        String textValue = text;
        if (textValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        textView.setText(textValue);
        String label = buttonLabel;
        // Only a supplied label overrides the button text.
        if (label != null) {
            ((androidx.appcompat.widget.AppCompatButton) getViewById(R.id.healthcare_info_button)).setText(label);
        }
        ((androidx.appcompat.widget.AppCompatButton) getViewById(R.id.healthcare_info_button)).setOnClickListener(new DevHostClickListener(this, 22));
    }

    // Looks up a view inside the dialog's root view, remembering every hit by id.
    public final View getViewById(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(Integer.valueOf(id));
        // On a cache miss the dialog's root view is searched, and only a found view is stored.
        if (view == null) {
            // getView() returns null before the fragment's view exists or after it is destroyed,
            // so lookups at those times return null.
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    cache.put(Integer.valueOf(id), view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Title and text must be non-null and are stored before show, so they are already in place
     * when initViews runs; the button label may be null.
     */
    public final void showInfo(String title, String text, String buttonLabel, FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
        this.buttonLabel = buttonLabel;
        show(fragmentManager, tag);
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed layout's views so that the next view creation fills
        // the cache afresh.
        clearViewCache();
    }
}
