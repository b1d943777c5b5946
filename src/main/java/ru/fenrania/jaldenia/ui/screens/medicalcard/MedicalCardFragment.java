/*
 * Shows the medical card screen: a user profile header plus five tab items, each wired to a
 * handler that runs one of MedicalCardPresenter's navigation actions. Views are found by id
 * through a per-fragment cache, which is emptied on onDestroyView and clearPendingRequests so
 * views from an old hierarchy are not reused. Moxy fills the presenter field through the generated
 * binder, and getPresenter throws until it has done so.
 */
package ru.fenrania.jaldenia.ui.screens.medicalcard;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.search.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.ui.common.views.TabMenuView;
import ru.fenrania.jaldenia.ui.common.views.usertop.UserProfileTopView;
import ru.fenrania.fdocmob.R;

import app.ui.ViewUtils;

public final class MedicalCardFragment extends BaseFragment {
    public final int layoutId;
    /**
     * Maps each view id to the view found for it in the current root view; entries hold only for
     * the hierarchy that produced them.
     */
    public LinkedHashMap viewCache;

    @InjectPresenter
    public MedicalCardPresenter presenter;

    public MedicalCardFragment() {
        this.viewCache = new LinkedHashMap();
        this.layoutId = R.layout.fragment_medical_card;
    }

    // Finds a view by id and caches it once found.
    public final View getCachedView(int i) {
        View rootView;
        LinkedHashMap cache = this.viewCache;
        Integer key = Integer.valueOf(i);
        View view = (View) cache.get(key);
        // Before a view exists or after it is destroyed, getView is null and the method returns
        // null without caching anything.
        if (view == null && (rootView = getView()) != null) {
            view = rootView.findViewById(key.intValue());
            // Misses are not cached, so an id absent now is searched again on the next call.
            if (view != null) {
                cache.put(key, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void onViewReady() {
        UserProfileTopView userProfileTopView = (UserProfileTopView) getCachedView(R.id.medical_card_user_top_view);
        MvpDelegate mvpDelegate = getMvpDelegate();
        Intrinsics.checkNotNullExpressionValue(mvpDelegate, "mvpDelegate");
        // The header is handed this fragment's MvpDelegate and child FragmentManager instead of
        // creating its own.
        userProfileTopView.initMvpDelegate(mvpDelegate);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        userProfileTopView.setFragmentManager(childFragmentManager);
        // Each tab item is null-checked under its id name before a handler built from the
        // presenter is attached, so a missing view throws naming that id.
        Intrinsics.checkNotNullExpressionValue((TabMenuView) getCachedView(R.id.medical_card_history), "medical_card_history");
        ViewUtils.setOnClick((TabMenuView) getCachedView(R.id.medical_card_history), new VisitsClick(getPresenter()));
        Intrinsics.checkNotNullExpressionValue((TabMenuView) getCachedView(R.id.medical_card_researches), "medical_card_researches");
        ViewUtils.setOnClick((TabMenuView) getCachedView(R.id.medical_card_researches), new ResearchesClick(getPresenter()));
        Intrinsics.checkNotNullExpressionValue((TabMenuView) getCachedView(R.id.medical_card_analyzes), "medical_card_analyzes");
        ViewUtils.setOnClick((TabMenuView) getCachedView(R.id.medical_card_analyzes), new AnalyzesClick(getPresenter()));
        Intrinsics.checkNotNullExpressionValue((TabMenuView) getCachedView(R.id.medical_card_referrals), "medical_card_referrals");
        ViewUtils.setOnClick((TabMenuView) getCachedView(R.id.medical_card_referrals), new ReferralsClick(getPresenter()));
        Intrinsics.checkNotNullExpressionValue((TabMenuView) getCachedView(R.id.medical_card_prescriptions), "medical_card_prescriptions");
        ViewUtils.setOnClick((TabMenuView) getCachedView(R.id.medical_card_prescriptions), new PrescriptionsClick(getPresenter()));
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Throws an uninitialized property exception naming presenter if Moxy has not bound it yet;
     * the throw null after it is never reached.
     */
    public final MedicalCardPresenter getPresenter() {
        MedicalCardPresenter medicalCardPresenter = this.presenter;
        if (medicalCardPresenter != null) {
            return medicalCardPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops views of the destroyed hierarchy, so a recreated view is
        // looked up again.
        this.viewCache.clear();
    }

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }
}
