/*
 * Custom Android view for the referrals block: it inflates its layout on construction, receives
 * its adapter from outside, and implements ReferralsHomeMvpView so the presenter can hide it while
 * loading, toggle a progress overlay and submit the referral list.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.referrals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;

import app.home.BaseHomeView;
import app.referrals.home.ReferralsHomeMvpView;
import app.ui.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import moxy.presenter.InjectPresenter;
import mvp.Disposables;
import referral.ui.UiReferral;
import referrals.ReferralsAdapter;
import ru.fenrania.fdocmob.R;

/**
 * Home-screen block with the horizontal list of referrals. HomeFragment sets the adapter and the
 * recycler, then attaches the view to its delegate through disposables.
 */
public final class ReferralsHomeView extends BaseHomeView<ReferralsHomeView> implements ReferralsHomeMvpView {

    @InjectPresenter
    public ReferralsHomePresenter presenter;
    /**
     * Assigned from outside; showContent dereferences it, so it must be set before the presenter
     * first sends content.
     */
    public ReferralsAdapter adapter;
    public final Disposables disposables = new Disposables();
    public LinkedHashMap viewCache = new LinkedHashMap();

    public ReferralsHomeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.referrals_home_view, this);
    }

    /**
     * Looks each id up once: a stored view is returned directly; on a miss findViewById runs and
     * only a non-null result is stored, so an id missing now is searched again next time.
     */
    public final View findCachedView(int i) {
        LinkedHashMap map = viewCache;
        View cachedView = (View) map.get(i);
        if (cachedView == null && (cachedView = findViewById(i)) != null) {
            map.put(i, cachedView);
        }
        return cachedView;
    }

    /**
     * Throws UninitializedPropertyAccessException while Moxy has not yet bound the presenter.
     */
    public final ReferralsHomePresenter getPresenter() {
        ReferralsHomePresenter referralsHomePresenter = this.presenter;
        if (referralsHomePresenter != null) {
            return referralsHomePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void showLoading() {
        ViewUtils.setVisible(this, false, 8);
    }

    @Override
    public final void hideLoading() {
        ViewUtils.setVisible(this, true, 8);
    }

    @Override
    public final void toggleOverlayProgress(boolean visible) {
        ViewUtils.setVisible(findCachedView(R.id.referrals_home_progress), visible, 8);
    }

    @Override
    public final void showContent(List<UiReferral> referrals) {
        // A null list fails this check before anything changes; otherwise the block makes itself
        // visible, so content appears even without a hideLoading call.
        Intrinsics.checkNotNullParameter(referrals, "referrals");
        ViewUtils.setVisible(this, true, 8);
        adapter.submitList(referrals);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.detach();
    }
}
