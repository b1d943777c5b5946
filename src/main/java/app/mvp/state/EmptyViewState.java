/*
 * Moxy view state that adds no commands to the base MvpViewState.
 */
package app.mvp.state;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public final class EmptyViewState extends MvpViewState<MvpView> implements MvpView {

    public EmptyViewState() {
        super();
    }
}
