/*
 * Wraps a doctor data source, rejecting a null one at construction and exposing it as a public
 * final field.
 */
package app.interactors;

import app.api.DoctorDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorHolder {
    public final DoctorDataSource doctorRepository;

    public DoctorHolder(DoctorDataSource doctorNetRepository) {
        Intrinsics.checkNotNullParameter(doctorNetRepository, "doctorNetRepository");
        this.doctorRepository = doctorNetRepository;
    }
}
