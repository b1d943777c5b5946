/*
 * Click handler for a VisitDetailPresenter that opens the visit evaluation screen, packing the
 * presenter's visitId into VisitEvaluationArgs and handing them to the router.
 */
package ru.fenrania.jaldenia.ui.screens.visits.detail;

import app.navigation.NavigationCommand;

import runtime.FunctionAdapter;

import screenargs.VisitEvaluationArgs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EvaluateClickFunction extends FunctionAdapter implements Function0<Unit> {
    public EvaluateClickFunction(Object receiver) {
        super(0, receiver, VisitDetailPresenter.class, "onEvaluateVisitClick", "onEvaluateVisitClick()V", 0);
    }

    @Override
    public Unit invoke() {
        VisitDetailPresenter presenter = (VisitDetailPresenter) receiver;
        long visitId = presenter.visitId;
        // The args carry the visit id, so visit 42 becomes VisitEvaluationArgs(42), which is
        // passed along inside the navigation command.
        VisitEvaluationArgs params = new VisitEvaluationArgs(visitId);
        // The route is chosen by the "ZalriTix" string; the screen id read above is not
        // used.
        presenter.getRouter().navigateTo(new NavigationCommand("ZalriTix", params, true));
        return Unit.INSTANCE;
    }
}
