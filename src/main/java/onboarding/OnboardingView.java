/*
 * Onboarding screen commands: content and button state replay to a later-attached view; permission
 * requests and moves to the next item run once.
 */
package onboarding;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface OnboardingView extends MvpView {

    @AddToEndSingle
    void updateButtons(boolean enabled);

    @OneExecution
    void requestPermission(String permission);

    @AddToEndSingle
    void showContent(List<OnboardingItem> content);

    @OneExecution
    void showNextItem();
}
