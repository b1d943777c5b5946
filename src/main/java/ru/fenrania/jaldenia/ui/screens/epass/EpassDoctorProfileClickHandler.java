/*
 * Handles a tap on a cabinet queue item in the e-pass list by opening the profile of that queue's
 * doctor. The fragment supplies the presenter. The presenter's router receives a navigation
 * command built from the doctor's id. A queue with no doctor produces no navigation.
 */
package ru.fenrania.jaldenia.ui.screens.epass;

import app.epass.async.UiCabinetQueue;

import kotlin.Unit;

import callbacks.MapClinicsCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import navigation.params.DoctorProfileParams;

import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import app.navigation.NavigationCommand;

// Обработчик нажатия на профиль врача
public final class EpassDoctorProfileClickHandler extends Lambda implements Function1 {
    public final EpassesFragment fragment;

    public EpassDoctorProfileClickHandler(EpassesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UiCabinetQueue uiCabinetQueue = (UiCabinetQueue) obj;
        Intrinsics.checkNotNullParameter(uiCabinetQueue, "uiQueue");
        BasePresenter mvp = this.fragment.getPresenterOrThrow();
        PersonalDoctorData personalDoctor = uiCabinetQueue.doctor;
        // A queue with no doctor attached is ignored. The lambda still returns Unit, so the caller
        // sees the same result either way.
        if (personalDoctor != null) {
            long id = personalDoctor.getId();
            // Only the doctor's id goes to the profile screen. For example, a doctor with id 42
            // yields params for id 42.
            DoctorProfileParams params = new DoctorProfileParams(id);
            MapClinicsCallback screen = new MapClinicsCallback(params, 19);
            NavigationCommand navigationIntent = new NavigationCommand("DoctorProfile", screen, true);
            mvp.getRouter().navigate(navigationIntent);
        }
        return Unit.INSTANCE;
    }
}
