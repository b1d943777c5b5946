/*
 * One-argument callback bound to a VisitsListFragment. It takes a visit id as any Number, converts
 * it to long, wraps it in VisitEvaluationArgs and asks the presenter's router to navigate to the
 * "ZalriTix" route.
 */
package ru.fenrania.jaldenia.ui.screens.visits.list;

import app.navigation.Router;

import app.navigation.NavigationCommand;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import screenargs.VisitEvaluationArgs;

import kotlin.Unit;

public final class ZalriTixOpener extends Lambda implements Function1 {
    public final VisitsListFragment fragment;

    public ZalriTixOpener(VisitsListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object visitIdValue) {
        long visitId = ((Number) visitIdValue).longValue();
        Router router = fragment.getPresenter().getRouter();
        VisitEvaluationArgs args = new VisitEvaluationArgs(visitId);
        router.navigate(new NavigationCommand("ZalriTix", args, true));
        return Unit.INSTANCE;
    }
}
