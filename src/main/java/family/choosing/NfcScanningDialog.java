/*
 * Themed dialog that shows a scanning layout and gives its cancel button a click listener in
 * initViews. Views are looked up through a per-instance id-to-view cache, which onDestroyView
 * empties.
 */
package family.choosing;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import java.util.LinkedHashMap;

import app.dialog.BaseThemedDialog;
import kotlin.jvm.internal.Intrinsics;
import listeners.DevHostClickListener;

import ru.fenrania.fdocmob.R;

public final class NfcScanningDialog extends BaseThemedDialog {
    /**
     * Id-to-view cache, cleared when the view is destroyed so that old views are not reused.
     */
    public LinkedHashMap viewCache;
    public final int layoutRes;

    public NfcScanningDialog() {
        super();
        this.viewCache = new LinkedHashMap();
        this.layoutRes = R.layout.dialog_nfc_scanning;
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutRes;
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        ((AppCompatButton) findCachedView(R.id.nfc_scanning_cancel)).setOnClickListener(new DevHostClickListener(this, 21));
    }

    /**
     * On a cache hit the view returns at once; otherwise the root view is searched and only a
     * found view is cached. Before the view exists, or for an unknown id, null comes back and is
     * not cached.
     */
    public final View findCachedView(int i) {
        View view;
        LinkedHashMap linkedHashMap = this.viewCache;
        View view2 = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view2 != null) {
            return view2;
        }
        View view3 = getView();
        if (view3 == null || (view = view3.findViewById(i)) == null) {
            return null;
        }
        linkedHashMap.put(Integer.valueOf(i), view);
        return view;
    }

    /** The lookup under the name the e-pass screen calls. */
    public final View _$_findCachedViewById(int i) {
        return findCachedView(i);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
