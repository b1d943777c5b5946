/*
 * Gives Moxy the view state for ProtocolPreviewPresenter, creating a new
 * PlainProtocolPreviewViewState on each call.
 */
package ru.fenrania.jaldenia.ui.screens.medicalcard;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.protocol.preview.PlainProtocolPreviewViewState;

public class ProtocolPreviewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PlainProtocolPreviewViewState();
    }
}
