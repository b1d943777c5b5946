/*
 * Shows the list of patient document requests by filling in the hooks of the shared requests list
 * screen. The toolbar title and the new-request title come from string resources. getPresenter
 * hands the base class the presenter that the presenter library injects. Views looked up by id in
 * the root view are cached in a map, which is emptied when the view is destroyed so that a rebuilt
 * view does not get stale entries.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc;

import app.requests.RequestsListFragment;

import android.view.View;

import java.util.LinkedHashMap;

import moxy.presenter.InjectPresenter;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class PatientDocFragment extends RequestsListFragment {

    @InjectPresenter
    public PatientDocPresenter presenter;

    public final int titleResId = R.string.request_types_patient_doc;
    public final int addDocumentResId = R.string.requests_add_document;
    /**
     * Maps a view id to the view found for it; it is filled lazily by getCachedView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final int getNewRequestTitleRes() {
        return this.addDocumentResId;
    }

    @Override
    public final int getToolbarTitleRes() {
        return this.titleResId;
    }

    @Override
    public final RequestsPresenter getPresenter() {
        PatientDocPresenter patientDocPresenter = this.presenter;
        if (patientDocPresenter != null) {
            return patientDocPresenter;
        }
        // Reached when the presenter library has not injected the field yet, so the call ends with
        // an exception instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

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
                    // A missing id is not cached, so a later call for the same id searches the
                    // root view again.
                    return null;
                }
            } else {
                // Without a root view there is nothing to search or cache, so callers get null.
                return null;
            }
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing after super's teardown drops views of the destroyed hierarchy, so they are not
        // handed out once the view is recreated.
        clearPendingRequests();
    }
}
