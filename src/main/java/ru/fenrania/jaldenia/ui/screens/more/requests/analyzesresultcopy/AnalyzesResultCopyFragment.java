/*
 * Requests list screen for analyzes result copies. It supplies its toolbar title, hands the
 * injected presenter to RequestsListFragment and caches child views by id. The cache is emptied
 * when the view is destroyed, so a later view hierarchy is searched afresh.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy;

import app.requests.RequestsListFragment;

import android.view.View;

import java.util.LinkedHashMap;

import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter;
import ru.fenrania.fdocmob.R;

public final class AnalyzesResultCopyFragment extends RequestsListFragment {

    /**
     * Id-to-view cache that getCachedView fills and clearPendingRequests empties.
     */
    public LinkedHashMap<Integer, View> viewCache;

    @InjectPresenter
    public AnalyzesResultCopyPresenter presenter;
    public final int titleRes;

    public AnalyzesResultCopyFragment() {
        this.viewCache = new LinkedHashMap<>();
        this.titleRes = R.string.request_types_analyzes_result_copy;
    }

    @Override
    public int getToolbarTitleRes() {
        return this.titleRes;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy; without this, getCachedView would return views
        // from the old one.
        clearPendingRequests();
    }

    @Override
    public void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override
    public RequestsPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Returns null while getView() is null, that is, before the view exists or after it is
     * destroyed; misses are not cached.
     */
    @Override
    public View getCachedView(int id) {
        LinkedHashMap<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                View findViewById = root.findViewById(id);
                if (findViewById != null) {
                    map.put(id, findViewById);
                    view = findViewById;
                }
            }
        }
        return view;
    }
}
