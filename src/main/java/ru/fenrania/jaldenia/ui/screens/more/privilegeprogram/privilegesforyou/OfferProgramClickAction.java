/*
 * Click handler bound to the presenter that switches the screen back to the offer program. It sets
 * programState to 1, shows the data's offer list when there is one, and enables the activate
 * button without conditions.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

import app.privileges.activation.PrivilegesForYouView;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;

public final class OfferProgramClickAction extends FunctionReferenceImpl implements Function0 {
    public OfferProgramClickAction(PrivilegesForYouPresenter privilegesForYouPresenter) {
        super(0, privilegesForYouPresenter, PrivilegesForYouPresenter.class, "onOfferProgramClick", "onOfferProgramClick()V", 0);
    }

    @Override
    public Object invoke() {
        selectOfferProgram();
        return Unit.INSTANCE;
    }

    public final void selectOfferProgram() {
        PrivilegesForYouPresenter privilegesForYouPresenter = (PrivilegesForYouPresenter) this.receiver;
        privilegesForYouPresenter.programState = 1;
        List<PrivilegeProgramServiceData> offerProgram = privilegesForYouPresenter.data.getOfferProgram();
        // A null offer program leaves the list showing whatever it showed before. The button is
        // still enabled below, with none of the per-slot checks used in custom mode.
        if (offerProgram != null) {
            PrivilegesForYouView privilegesForYouView = (PrivilegesForYouView) privilegesForYouPresenter.getViewState();
            privilegesForYouView.showOfferProgram(offerProgram);
        }
        ((PrivilegesForYouView) privilegesForYouPresenter.getViewState()).toggleActivateButtonEnabled(true);
    }
}
