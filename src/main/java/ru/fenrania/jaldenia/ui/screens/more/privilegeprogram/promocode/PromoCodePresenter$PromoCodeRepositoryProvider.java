package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import app.interactors.PrivilegesInteractor;

import gd.m_2;
import gd.t_2;

/**
 * Lazily resolves PrivilegesInteractor through Koin, with no qualifier and no parameters.
 */
public final class PromoCodePresenter$PromoCodeRepositoryProvider extends m_2 implements fd.a_2 {

    public final te.a_2 koinComponent;

    public PromoCodePresenter$PromoCodeRepositoryProvider(te.a_2 koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        te.a_2 kCObj = this.koinComponent;
        // Resolve from the component's own scope when it has one, else from the root scope
        return (kCObj instanceof te.b_2 ?
                ((te.b_2) kCObj).h0() : kCObj.getKoin().a.d)
                .a(t_2.a(PrivilegesInteractor.class), null, null);
    }
}
