/*
 * Referrals home view contract that adds an overlay progress toggle and the referral list to
 * HomeView. showContent gives no tag, so Moxy uses the method name, which matches the view state's
 * showContent tag.
 */
package app.referrals.home;

import java.util.List;

import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import app.home.HomeView;

import app.mvp.ReplaceSameTagStrategy;

import referral.ui.UiReferral;

public interface ReferralsHomeMvpView extends HomeView {
    @OneExecution
    void toggleOverlayProgress(boolean visible);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showContent(List<UiReferral> referrals);
}
