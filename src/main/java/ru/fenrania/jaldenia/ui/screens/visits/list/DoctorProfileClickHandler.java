/*
 * Two-argument callback that opens the doctor profile screen for a visit. It reads the doctor id
 * from the visit, wraps it in DoctorProfileParams and a MapClinicsCallback, and sends a
 * NavigationCommand through the router held by the fragment's presenter.
 */
package ru.fenrania.jaldenia.ui.screens.visits.list;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.navigation.NavigationCommand;

import navigation.params.DoctorProfileParams;

import kotlin.Unit;

import app.navigation.Router;

import callbacks.MapClinicsCallback;

import ui.visit.UiVisit;

public final class DoctorProfileClickHandler extends Lambda implements Function2 {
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
        DoctorProfileParams params = new DoctorProfileParams(visit.doctor.getId());
        MapClinicsCallback screenFactory = new MapClinicsCallback(params, 19);
        router.navigateTo(new NavigationCommand("DoctorProfile", screenFactory, true));
        return Unit.INSTANCE;
    }
}
