/*
 * Gives Moxy a new DebugLogsViewState for DebugLogsPresenter, which passes the presenter's
 * showLogs calls on to the attached fragment.
 */
package ru.fenrania.jaldenia.ui.screens.debug.logs;

import androidx.annotation.NonNull;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.logs.DebugLogsViewState;

public class DebugLogsPresenter$$ViewStateProvider extends moxy.ViewStateProvider {

    public DebugLogsPresenter$$ViewStateProvider() {
    }

    @Override
    @NonNull
    public MvpViewState<? extends MvpView> getViewState() {
        return new DebugLogsViewState();
    }
}
