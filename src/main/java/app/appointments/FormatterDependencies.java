/*
 * Bundles the device interactor and the date formatter that BuildAppointmentItemsLambda reads from
 * the presenter's selectionStore to format date headers and look up category titles.
 */
package app.appointments;

import app.interactors.DeviceInteractor;

import kotlin.jvm.internal.Intrinsics;

import formatting.DatabaseSource;

public final class FormatterDependencies {
    public final DeviceInteractor deviceInteractor;
    public final DatabaseSource dateTimeFormatter;

    public FormatterDependencies(DeviceInteractor deviceInteractor, DatabaseSource dateTimeFormatterUi) {
        // Both dependencies are required; a null argument throws at construction.
        Intrinsics.checkNotNullParameter(deviceInteractor, "deviceInteractor");
        Intrinsics.checkNotNullParameter(dateTimeFormatterUi, "dateTimeFormatterUi");
        this.deviceInteractor = deviceInteractor;
        this.dateTimeFormatter = dateTimeFormatterUi;
    }
}
