package app.support;

import fd.a_2;

import gd.m_2;

import app.util.result.j_2;

import ru.fenrania.jaldenia.ui.screens.more.support.message.SupportMessagePresenter;

/**
 * No-argument callback with the same body as ScreenCloseAction: it calls e() on the presenter's
 * router.
 */
public final class ScreenDismissAction extends m_2 implements a_2 {
    public final SupportMessagePresenter presenter;

    public ScreenDismissAction(SupportMessagePresenter supportMessagePresenter) {
        super(0);
        this.presenter = supportMessagePresenter;
    }

    @Override
    public final Object invoke() {
        SupportMessagePresenter supportMessagePresenter = this.presenter;
        int i = SupportMessagePresenter.DEFAULT_VALUE;
        supportMessagePresenter.getRouter().e();
        return j_2.a;
    }
}
