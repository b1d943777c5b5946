/*
 * Click handler bound to the presenter that switches the screen to the custom program. It sets
 * programState to 2 and shows the presenter's selectedServices. It then enables the activate
 * button only if no slot is still null. The fragment's onResume repeats this same check whenever
 * programState is 2.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.ArrayList;
import java.util.Iterator;

import app.privileges.activation.PrivilegesForYouView;

public final class CustomProgramClickAction extends FunctionReferenceImpl implements Function0 {
    public CustomProgramClickAction(PrivilegesForYouPresenter privilegesForYouPresenter) {
        super(0, privilegesForYouPresenter, PrivilegesForYouPresenter.class, "onCustomProgramClick", "onCustomProgramClick()V", 0);
    }

    @Override
    public Object invoke() {
        selectCustomProgram();
        return Unit.INSTANCE;
    }

    public final void selectCustomProgram() {
        PrivilegesForYouPresenter privilegesForYouPresenter = (PrivilegesForYouPresenter) this.receiver;
        privilegesForYouPresenter.programState = 2;
        ((PrivilegesForYouView) privilegesForYouPresenter.getViewState()).showCustomProgram(privilegesForYouPresenter.selectedServices);
        PrivilegesForYouView privilegesForYouView = (PrivilegesForYouView) privilegesForYouPresenter.getViewState();
        ArrayList arrayList = privilegesForYouPresenter.selectedServices;
        // activation is allowed only when every custom slot has a selected service
        boolean z = true;
        // An empty list skips the loop and leaves z true, so a custom program with zero slots
        // enables the button. With [A, null, C] the loop stops at the second item and the button
        // is disabled.
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (it.next() == null) {
                    z = false;
                    break;
                }
            }
        }
        privilegesForYouView.toggleActivateButtonEnabled(z);
    }
}
