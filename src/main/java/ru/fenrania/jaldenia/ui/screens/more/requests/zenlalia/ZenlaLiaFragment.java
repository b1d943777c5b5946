/*
 * Shows the list of medical document copy requests on the shared requests list screen. It supplies
 * the toolbar title resource and the injected presenter that the base class works through. Views
 * found by id are kept in a map that is cleared once the view is destroyed, so a rebuilt view is
 * searched anew.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia;

import app.requests.RequestsListFragment;

import android.view.View;

import java.util.LinkedHashMap;

import moxy.presenter.InjectPresenter;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ZenlaLiaFragment extends RequestsListFragment {

    @InjectPresenter
    public ZenlaLiaPresenter presenter;

    public final int titleResId = R.string.request_types_med_doc_copy;
    /**
     * Maps a view id to a view that was already found, so repeated lookups skip findViewById.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    // Looks the view up once in the fragment's root view and caches it by id
    @Override
    public final View getCachedView(int i) {
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    this.viewCache.put(i, view);
                } else {
                    // An id that is not in the hierarchy is left uncached and is searched again
                    // next time.
                    return null;
                }
            } else {
                // Null before the view exists or after it is gone.
                return null;
            }
        }
        return view;
    }

    @Override
    public final RequestsPresenter getPresenter() {
        ZenlaLiaPresenter zenlaLiaPresenter = this.presenter;
        if (zenlaLiaPresenter != null) {
            return zenlaLiaPresenter;
        }
        // Thrown when the field was not injected yet; the throw null that follows is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final int getToolbarTitleRes() {
        return this.titleResId;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so that views from the old hierarchy cannot be returned
        // after recreation.
        clearPendingRequests();
    }
}
