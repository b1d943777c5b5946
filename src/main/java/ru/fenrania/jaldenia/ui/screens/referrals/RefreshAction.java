/*
 * Kotlin no-argument function reference bound to a ReferralsPresenter. It calls the presenter's
 * onRefresh and returns Unit. ReferralsFragment attaches it to the toolbar's refresh menu item.
 */
package ru.fenrania.jaldenia.ui.screens.referrals;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RefreshAction extends FunctionReferenceImpl implements Function0 {
    public RefreshAction(Object obj) {
        super(0, obj, ReferralsPresenter.class, "onRefresh", "onRefresh()V", 0);
    }

    @Override // functions.Function0
    public final Object invoke() {
        ReferralsPresenter referralsPresenter = (ReferralsPresenter) this.receiver;
        referralsPresenter.onRefresh();
        return Unit.INSTANCE;
    }
}
