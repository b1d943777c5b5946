/*
 * Declares the commands a host-selection screen accepts from its presenter, and for each one the
 * Moxy strategy that decides how it is kept for views that attach later.
 */
package app.hosts;

import app.mvp.ReplaceSameTagStrategy;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.fenrania.jaldenia.domain.models.HostType;

public interface HostsView extends MvpView {
    @AddToEndSingle
    void toggleCurrentHost(HostType hostType);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showHosts(String first, String second);

    @OneExecution
    void showRestartRequiredDialog();
}
