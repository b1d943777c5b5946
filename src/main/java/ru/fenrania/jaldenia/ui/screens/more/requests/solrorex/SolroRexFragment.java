/*
 * Request list screen for one request type. It gives the shared list fragment the injected
 * SolroRexPresenter and a fixed toolbar title, and keeps a per-id cache of found views.
 * getCachedView fills the cache and onDestroyView empties it, so lookups made after a new view is
 * created search that new view.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex;

import android.view.View;

import app.requests.RequestsListFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter;

public final class SolroRexFragment extends RequestsListFragment {
    public final int titleResId = ru.fenrania.fdocmob.R.string.request_types_med_card_extract;

    @InjectPresenter
    public SolroRexPresenter presenter;
    public LinkedHashMap viewCache24;

    @Override
    public RequestsPresenter getPresenter() {
        SolroRexPresenter solroRexPresenter = this.presenter;
        if (solroRexPresenter != null) {
            return solroRexPresenter;
        }
        // Throws while the presenter has not been injected, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public int getToolbarTitleRes() {
        return this.titleResId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed drops the cached references to the old views.
        clearPendingRequests();
    }

    public SolroRexFragment() {
        this.viewCache24 = new LinkedHashMap();
    }

    // Looks up views by id once and keeps them until the view is destroyed
    @Override
    public View getCachedView(int id) {
        View view = (View) this.viewCache24.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // With no view yet, or no match for the id, null is returned and nothing is cached, so a
        // later call tries again.
        if (view2 == null || (view = view2.findViewById(id)) == null) {
            return null;
        }
        this.viewCache24.put(Integer.valueOf(id), view);
        return view;
    }

    @Override
    public void clearPendingRequests() {
        this.viewCache24.clear();
    }
}
