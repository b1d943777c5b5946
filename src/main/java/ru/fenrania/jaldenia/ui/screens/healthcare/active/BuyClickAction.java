/*
 * Bound to the active-healthcare presenter's onBuyClick, this action navigates through the
 * presenter's router to the healthcare showcase screen. It passes the SHOWCASE constant as the
 * screen argument.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.active;

import app.tasks.SystemInteractor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.navigation.Router;

import app.navigation.NavigationCommand;

public final class BuyClickAction extends FunctionReferenceImpl implements Function0 {
    public BuyClickAction(Object obj) {
        super(0, obj, HealthcareActivePresenter.class, "onBuyClick", "onBuyClick()V", 0);
    }

    @Override
    public final Object invoke() {
        // receiver is the presenter given to the constructor, cast back so its router can be used.
        Router router = ((HealthcareActivePresenter) this.receiver).getRouter();
        SystemInteractor callback = SystemInteractor.SHOWCASE;
        router.navigate(new NavigationCommand("HealthcareShowcase", callback, true));
        return Unit.INSTANCE;
    }
}
