/*
 * Contract the referrals presenter drives to switch the screen between content, empty, loading and
 * contract-required states and to toggle two progress indicators.
 */
package app.referrals;

import ru.fenrania.jaldenia.ui.common.mvp.limited.NeedServiceContractView;

import app.mvp.ReplaceSameTagStrategy;

import java.util.List;

import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import referral.ui.UiReferral;

import ui.entry.views.CallBackStatusView;

@StateStrategyType(ReplaceSameTagStrategy.class)
public interface ReferralsView extends CallBackStatusView, NeedServiceContractView {

    void showContent(List<UiReferral> referralsList);

    void showEmpty();

    void showNeedServiceContract();

/**
 * One-execution: the toggle reaches a view once and is not re-applied on later re-attaches.
 */
@OneExecution
void toggleOverlayProgress(boolean show);

/**
 * Same one-execution handling as the overlay toggle.
 */
@OneExecution
void toggleSwipeToRefreshProgress(boolean show);

    void showLoading();
}
