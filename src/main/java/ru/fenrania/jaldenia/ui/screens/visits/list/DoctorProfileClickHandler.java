package ru.fenrania.jaldenia.ui.screens.visits.list;

import coroutine.context.Intrinsics;

import functions.BinaryFunction;

import lambdas.LambdaBase;

import app.navigation.NavigationCommand;

import navigation.params.DoctorProfileParams;

import app.util.result.Unit;

import app.navigation.Router;

import screens.MapClinicsCallback;

import ui.visit.UiVisit;

/**
 * Handles a visit's doctor click by opening that doctor's profile.
 */
public final class DoctorProfileClickHandler extends LambdaBase implements BinaryFunction {
    public final VisitsListFragment fragment;

    public DoctorProfileClickHandler(VisitsListFragment visitsListFragment) {
        super(2);
        this.fragment = visitsListFragment;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        UiVisit visit = (UiVisit) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(visit, "visit");
        Router router = this.fragment.getPresenter().getRouter();
        // Uses the visit's doctor id, so the visit must have a doctor.
        DoctorProfileParams params = new DoctorProfileParams(visit.doctor.getId());
        MapClinicsCallback screenFactory = new MapClinicsCallback(params, 19);
        // The command is named "DoctorProfile" and carries the screen factory.
        router.navigateTo(new NavigationCommand("DoctorProfile", screenFactory, true));
        return Unit.INSTANCE;
    }
}
