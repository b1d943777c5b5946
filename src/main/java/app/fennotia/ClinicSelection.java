/*
 * Describes which clinics a selection covers, as one of three Serializable subclasses: every
 * clinic, a list of clinic ids with optional specialty and service filters, or one clinic id.
 * Callers read getEnabled. The base sets its flag to true, but AllClinics answers from its own
 * allowed flag instead.
 */
package app.fennotia;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.List;

import ru.fenrania.jaldenia.domain.models.ServiceParams;

import kotlin.jvm.internal.Intrinsics;

public abstract class ClinicSelection implements Serializable {
    public static final class AllClinics extends ClinicSelection {
        public final boolean allowed;

        public AllClinics() {
            // The no-argument form leaves the selection not allowed, so getEnabled returns false
            // for it.
            this.allowed = false;
        }

        /**
         * Replaces the base flag, which is true for every instance, with allowed.
         */
        @Override
        public final boolean getEnabled() {
            return this.allowed;
        }

        // The arguments are ignored; this form always allows the selection.
        public AllClinics(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this.allowed = true;
        }
    }

    public static final class SelectedClinics extends ClinicSelection {
        public final List<Long> clinicIds;
        public final Long specialtyId;
        public final List<Long> specialtyIds;
        public final List<ServiceParams> services;

        /**
         * Takes all four values as given, with no null checks.
         */
        public SelectedClinics(List<Long> clinicIds, Long l, List<Long> list, List<ServiceParams> list2) {
            this.clinicIds = clinicIds;
            this.specialtyId = l;
            this.specialtyIds = list;
            this.services = list2;
        }

        /**
         * The list-only form throws on a null list. The specialty and service filters stay null.
         */
        public SelectedClinics(List selectedClinics) {
            Intrinsics.checkNotNullParameter(selectedClinics, "selectedClinics");
            this.clinicIds = selectedClinics;
            this.specialtyId = null;
            this.specialtyIds = null;
            this.services = null;
        }
    }

    public static final class SingleClinic extends ClinicSelection {
        public final long clinicId;

        public SingleClinic(long j) {
            this.clinicId = j;
        }
    }

    /**
     * Set to true in the only constructor. AllClinics reports its own value through getEnabled
     * instead.
     */
    public final boolean enabled;

    public ClinicSelection() {
        this.enabled = true;
    }

    public boolean getEnabled() {
        return this.enabled;
    }
}
