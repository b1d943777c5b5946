/*
 * Kotlin function reference bound to a ReferralsPresenter. Invoking it reads that presenter's
 * router and navigates to a new EntryScreen, then returns Unit so it fits a no-argument click
 * callback.
 */
package ru.fenrania.jaldenia.ui.screens.referrals;

import app.navigation.EntryScreen;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EmptyRegisterAction extends FunctionReferenceImpl implements Function0 {
    public EmptyRegisterAction(Object obj) {
        super(0, obj, ReferralsPresenter.class, "onEmptyRegisterClick", "onEmptyRegisterClick()V", 0);
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The receiver is the object given to the constructor, so it must be a ReferralsPresenter
        // or this cast throws.
        ReferralsPresenter referralsPresenter = (ReferralsPresenter) this.receiver;
        referralsPresenter.getRouter().navigateTo(new EntryScreen());
        return Unit.INSTANCE;
    }
}
