/*
 * Abstract Moxy MVP dialog fragment whose view is inflated from the layout id a subclass returns.
 * onCreateView and onViewCreated are final, so subclasses set up their views only through
 * initViews, which runs once the view exists. The cache map is emptied whenever the view is
 * destroyed.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

import moxy.MvpAppCompatDialogFragment;

public abstract class BaseLayoutDialog extends MvpAppCompatDialogFragment {
    public LinkedHashMap cache = new LinkedHashMap();

    public void clearViewCache() {
        this.cache.clear();
    }

    public abstract int getLayoutResId();

    public abstract void initViews(View view);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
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
}
