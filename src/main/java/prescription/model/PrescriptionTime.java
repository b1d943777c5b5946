/*
 * Lists prescription time slots, each pairing a duration in milliseconds with a title string and
 * an icon drawable resource.
 */
package prescription.model;

import androidx.annotation.DrawableRes;

import java.util.concurrent.TimeUnit;

import ru.fenrania.fdocmob.R;

public enum PrescriptionTime {
	/**
	 * TimeUnit converts to milliseconds: 12 hours is 43,200,000, 16 hours is 57,600,000 and one
	 * day is 86,400,000; BY_CONDITION carries 0.
	 */
	MORNING(TimeUnit.HOURS.toMillis(12), R.string.prescription_morning, R.drawable.ic_sunrise),
	AFTERNOON(TimeUnit.HOURS.toMillis(16), R.string.prescription_afternoon, R.drawable.ic_sun),
	EVENING(TimeUnit.DAYS.toMillis(1), R.string.prescription_evening, R.drawable.ic_moon),
	BY_CONDITION(0, R.string.prescription_by_condition, R.drawable.ic_bell_off);

	public final long durationMillis;
	public final int titleRes;
	@DrawableRes
	public final int iconRes;

	PrescriptionTime(final long durationMillis, final int titleRes, @DrawableRes final int iconRes) {
		this.durationMillis = durationMillis;
		this.titleRes = titleRes;
		this.iconRes = iconRes;
	}
}
