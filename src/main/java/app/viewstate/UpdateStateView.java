/*
 * One call that pushes two flags; AddToEndSingle keeps only its latest call for replay.
 */
package app.viewstate;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface UpdateStateView extends MvpView {
    @AddToEndSingle
    void updateState(boolean firstFlag, boolean secondFlag);
}
