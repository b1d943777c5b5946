/*
 * No-argument callback that, like ScreenCloseAction, calls exit() on the held presenter's router
 * when invoked and returns Unit. The two classes run identical code and differ only in name.
 */
package app.support;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.more.support.message.SupportMessagePresenter;

public final class ScreenDismissAction extends Lambda implements Function0 {
    public final SupportMessagePresenter presenter;

    public ScreenDismissAction(SupportMessagePresenter supportMessagePresenter) {
        super(0);
        this.presenter = supportMessagePresenter;
    }

    @Override
    public final Object invoke() {
        SupportMessagePresenter supportMessagePresenter = this.presenter;
        supportMessagePresenter.getRouter().exit();
        return Unit.INSTANCE;
    }
}
