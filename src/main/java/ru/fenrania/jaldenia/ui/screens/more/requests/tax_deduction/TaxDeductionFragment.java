/*
 * Tax-deduction request list screen built on RequestsListFragment. It hands the base class a
 * toolbar title and the Moxy-injected presenter. It also keeps an id-to-View cache for the current
 * view, which onDestroyView empties so the next view hierarchy starts clean.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction;

import android.view.View;

import java.util.LinkedHashMap;

import moxy.presenter.InjectPresenter;

import app.requests.RequestsListFragment;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter;

public final class TaxDeductionFragment extends RequestsListFragment {

    /**
     * Set once in the constructor to the tax-deduction string resource and returned by
     * getToolbarTitleRes.
     */
    public final int titleRes;

    @InjectPresenter
    public TaxDeductionPresenter presenter;

    /**
     * Maps Integer view ids to found View objects and is only valid for the current view
     * hierarchy.
     */
    public LinkedHashMap viewCache27;

    public TaxDeductionFragment() {
        super();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.viewCache27 = linkedHashMap;
        titleRes = R.string.request_types_tax_deduction;
    }

    @Override
    public final void clearPendingRequests() {
        // Empties the view cache; getCachedView fills it again on later lookups.
        this.viewCache27.clear();
    }

    // Finds a view by id in the fragment's view and caches it.
    @Override
    public final View getCachedView(int i) {
        View view = (View) this.viewCache27.get(Integer.valueOf(i));
        // Misses are not cached. An id that is not found, or one looked up before the view exists,
        // is searched again on the next call.
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(i)) == null) {
                return null;
            }
            this.viewCache27.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public final RequestsPresenter getPresenter() {
        TaxDeductionPresenter taxDeductionPresenter = this.presenter;
        if (taxDeductionPresenter == null) {
            // Reading the presenter before Moxy has injected it throws
            // UninitializedPropertyAccessException naming "presenter", so the following throw is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return taxDeductionPresenter;
    }

    @Override
    public final int getToolbarTitleRes() {
        return this.titleRes;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown. Without it, views from the destroyed hierarchy could be
        // handed out once the fragment creates a new view.
        clearPendingRequests();
    }
}
