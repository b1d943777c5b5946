/*
 * Wraps a Prescription for display and computes, once at construction, how many days remain until
 * its end date and what share of the course has passed. Both fields keep their defaults (null and
 * 0) unless the start is not after now and both an end date and a nonzero duration are present.
 */
package prescription.model;

import app.measurement.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import ru.fenrania.jaldenia.domain.models.Prescription;

public final class UiPrescription {

	public final Prescription data;

	/** The same prescription as data, under the name the list screens read. */
	public final Prescription prescription;

	public Integer daysRemaining;

	public int progressPercent;

	public UiPrescription(final Prescription data) {
		Intrinsics.checkNotNullParameter(data, "data");
		this.data = data;
		this.prescription = data;

		ZonedDateTime _now = ZonedDateTime.now();
		ZonedDateTime start = this.data.getStartDate();

		if (!start.isAfter(_now)) {
			String endDate = this.data.getEndMedicationDateTime();
			Long durationMedicationDays = this.data.getDurationMedicationDays();
			if (endDate != null && durationMedicationDays != null && durationMedicationDays != 0) {
				LocalDate end = AppHelpers.parseZonedDateTime(endDate).toLocalDate();
				// Counted in whole days from today's date to the parsed end date; e.g. a 10-day
				// course ending 4 days from today gives daysRemaining 4 and progress (10-4)/10*100
				// = 60.
				daysRemaining = (int) ChronoUnit.DAYS.between(LocalDate.now(), end);
				// share of the course already passed, in percent
				this.progressPercent = (int) ((double) (durationMedicationDays - daysRemaining) / (double) durationMedicationDays * 100);
			}
		}
	}

	@Override
	public String toString() {
		return "UiPrescription(data=" + this.data + ')';
	}

	@Override
	public int hashCode() {
		// Only data is hashed and compared, so the computed day and percent fields don't affect
		// equality.
		return this.data.hashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof UiPrescription)) return false;
		final UiPrescription otherData = (UiPrescription) other;
		if (!Intrinsics.areEqual(this.data, otherData.data)) return false;
		return true;
	}

}
