/*
 * No-argument callback that hides the support presenter's overlay progress by calling
 * toggleOverlayProgress(false) on its view state each time it is invoked, then returns Unit.
 */
package app.support;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.more.support.message.SupportMessagePresenter;

public final class ToggleProgressAction extends Lambda implements Function0 {
    public final SupportMessagePresenter presenter;

    public ToggleProgressAction(SupportMessagePresenter supportMessagePresenter) {
        super(0);
        this.presenter = supportMessagePresenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.getViewState().toggleOverlayProgress(false);
        return Unit.INSTANCE;
    }
}
