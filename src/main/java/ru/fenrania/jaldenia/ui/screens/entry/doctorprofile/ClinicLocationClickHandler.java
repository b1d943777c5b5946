/*
 * Handles a tap on a shift's clinic location for a DoctorProfilePresenter bound as the receiver.
 * On each call it casts the receiver to that presenter and builds a selection holding only the
 * tapped shift's clinic id. It then reads the map feature flag and sends the router to either the
 * map clinics screen or the clinics list screen. Both screens get the same selection and a
 * navigation command built the same way. It returns Unit once navigation has been requested.
 */
package ru.fenrania.jaldenia.ui.screens.entry.doctorprofile;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import appointments.search.ShiftSlot;

import app.tasks.ClinicsListCallback;

import app.fennotia.ClinicSelection;

import app.navigation.Router;

import app.navigation.NavigationCommand;

import navigation.ScreenIds;

import callbacks.MapClinicsCallback;

import app.api3.FeatureFlags;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ClinicLocationClickHandler extends FunctionReferenceImpl implements Function1 {
	@Override
	public final Object invoke(final Object p0) {
		final ShiftSlot shift = (ShiftSlot) p0;
		Intrinsics.checkNotNullParameter(shift, "p0");
		DoctorProfilePresenter presenter = (DoctorProfilePresenter) receiver;
		Objects.requireNonNull(presenter);
		// A one-element list, so the target screen sees only this shift's clinic as selected.
		ClinicSelection selection = new ClinicSelection.SelectedClinics(java.util.Collections.singletonList(shift.clinic.getId()));
		// Read on each invocation rather than cached, so the flag value at tap time decides the
		// destination.
		boolean mapEnabled = ((FeatureFlags) presenter.mapSettings.getValue()).isMapEnabled();
		Router router = presenter.getRouter();
		NavigationCommand command;
		// Opens the clinic on the map when available, otherwise in the clinics list
		if (mapEnabled) {
			int screenId = ScreenIds.DEFAULT;
			MapClinicsCallback callback = new MapClinicsCallback(selection, 15);
			command = new NavigationCommand("MapClinics", callback, true);
		} else {
			int screenId = ScreenIds.DEFAULT;
			ClinicsListCallback callback = new ClinicsListCallback(selection, 21);
			command = new NavigationCommand("ClinicsList", callback, true);
		}
		// Exactly one command is navigated per tap, whichever branch built it.
		router.navigateTo(command);
		return Unit.INSTANCE;
	}

	/**
	 * Arity 1, with the presenter as bound receiver; the name and signature strings describe the
	 * referenced presenter method for Kotlin reflection.
	 */
	public ClinicLocationClickHandler(final Object receiver) {
		super(
				1,
				receiver,
				DoctorProfilePresenter.class,
				"onClinicLocationClick",
				"onClinicLocationClick(Lru/fenrania/jaldenia/ui/screens/entry/appointments/model/UiShiftShort;)V",
				0
		);
	}
}
