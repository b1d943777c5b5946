/*
 * Moxy view contract for the home screen; both commands run once and are never replayed.
 */
package app.home2;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.OneExecution;

public interface HomeView extends MvpView {

    @OneExecution
    void requestNotificationPermission();

    @OneExecution
    void toggleSwipeRefreshProgress(boolean isVisible);
}
