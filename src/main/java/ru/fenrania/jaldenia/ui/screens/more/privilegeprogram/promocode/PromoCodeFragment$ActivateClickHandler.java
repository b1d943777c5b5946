/*
 * Click action for the activate button, bound to one presenter. It disables the button and shows
 * the progress overlay, then launches the activation coroutine on the UI scope. Errors go to a
 * handler built around PromoCodeActivateAction.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import app.ext.CoroutinesExtKt;
import app.privilege3.PromoCodeActivateAction;
import app.privilege3.PromoCodeActivateCoroutine;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class PromoCodeFragment$ActivateClickHandler extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    public PromoCodeFragment$ActivateClickHandler(Object obj) {
        super(0, obj, PromoCodePresenter.class,
                "onActivateClick",
                "onActivateClick()V",
                0);
    }

    @Override
    public final Object invoke() {
        PromoCodePresenter presenter = (PromoCodePresenter) this.receiver;
        // The button is disabled before the launch, so further taps do nothing while the request
        // runs.
        presenter.getViewState().toggleActivateButtonEnabled(false);
        presenter.getViewState().toggleProgressVisibility(true);
        CoroutinesExtKt.launchUIWithHandler(presenter,
                ErrorHandling.createHandler(presenter,
                        new PromoCodeActivateAction(presenter)),
                new PromoCodeActivateCoroutine(presenter, null));
        return Unit.INSTANCE;
    }
}
