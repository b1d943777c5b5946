package app.fennotia;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import app.interactors.DeviceInteractor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one DeviceInteractor; the constructor rejects null, so the field is never null once built.
 */
public final class DeviceInteractorHolder {
    public final DeviceInteractor deviceInteractor;

    public DeviceInteractorHolder(DeviceInteractor deviceInteractor) {
        Intrinsics.checkNotNullParameter(deviceInteractor, "deviceInteractor");
        this.deviceInteractor = deviceInteractor;
    }

    /**
     * The clinic rows again, each with its distance from the location in kilometres and the unit
     * ("2.4 км"); selection and enabled state are kept.
     */
    public final List<UiMapClinic> mapDistancesFromLocationWithUnits(List<UiMapClinic> clinics, Location location) {
        List<UiMapClinic> rows = new ArrayList<>(clinics.size());
        for (UiMapClinic clinic : clinics) {
            String distance = deviceInteractor.getString(ru.fenrania.fdocmob.R.string.entry_free_appointment_clinic_distance,
                    clinic.data.calculateDistanceKm(location));
            rows.add(new UiMapClinic(clinic.data, clinic.selected, clinic.enabled, distance));
        }
        return rows;
    }
}
