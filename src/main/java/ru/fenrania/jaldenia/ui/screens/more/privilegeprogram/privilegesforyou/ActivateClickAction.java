/*
 * Bound zero-argument reference to the presenter's onActivateClick, used as the activate button's
 * click handler. Invoking it asks the presenter's view state to show the activation confirmation
 * dialog and then returns Unit.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.privileges.activation.PrivilegesForYouView;

public final class ActivateClickAction extends FunctionReferenceImpl implements Function0 {
    public ActivateClickAction(PrivilegesForYouPresenter privilegesForYouPresenter) {
        super(0, privilegesForYouPresenter, PrivilegesForYouPresenter.class, "onActivateClick", "onActivateClick()V", 0);
    }

    @Override
    public Object invoke() {
        requestActivation();
        return Unit.INSTANCE;
    }

    public final void requestActivation() {
        ((PrivilegesForYouView) ((PrivilegesForYouPresenter) this.receiver).getViewState()).showActivationConfirmationDialog();
    }
}
