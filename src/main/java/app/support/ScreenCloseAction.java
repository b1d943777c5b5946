/*
 * No-argument callback holding a SupportMessagePresenter; invoking it calls exit() on the
 * presenter's router and returns Unit.
 */
package app.support;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.more.support.message.SupportMessagePresenter;

public final class ScreenCloseAction extends Lambda implements Function0 {
    public final SupportMessagePresenter presenter;

    public ScreenCloseAction(SupportMessagePresenter supportMessagePresenter) {
        super(0);
        this.presenter = supportMessagePresenter;
    }

    @Override
    public final Object invoke() {
        SupportMessagePresenter supportMessagePresenter = this.presenter;
        // The router is fetched through getRouter() when the callback runs, not when it is built.
        supportMessagePresenter.getRouter().exit();
        return Unit.INSTANCE;
    }
}
