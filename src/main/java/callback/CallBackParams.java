/*
 * Holds the choices for a callback request (doctor, specialty, referral list, clinic, optional
 * part of day and date string) as an immutable, serializable value object. Equality and hashing go
 * field by field in declaration order, so instances built from equal parts compare equal and hash
 * alike. toString prints every field in that same order. The constructor rejects null for every
 * field except dayPart.
 */
package callback;

import android.support.v4.media.c_2;

import appointments.UiServiceType;

import java.io.Serializable;
import java.util.List;

import hashing.StringHashing;

import strings.StringBuilders;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.DayPart;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Параметры обратного звонка: врач, специальность, направления, клиника, часть дня и дата
 * @property date дата
 */
public final class CallBackParams implements Serializable {
    public final PersonalDoctorData doctor;
    public final SpecialtyPreviewData specialty;
    public final List<UiServiceType> referrals;
    public final ClinicData clinic;
    /**
     * This is the only nullable field: hashCode maps null to 0, and equals compares it by
     * reference rather than with equals.
     */
    public final DayPart dayPart;
    public final String date;

    @Override
    public final int hashCode() {
        final int doctorHash = this.doctor.hashCode();
        // The seed folds doctor and specialty together with multiplier 31, so doctor hash 1 and
        // specialty hash 2 give (2 + 1 * 31) * 31 = 1023, which StringHashing.combine then merges
        // with the referrals.
        final int referralsHash = StringHashing.combine(this.referrals,
                (this.specialty.hashCode() + (doctorHash * 0x1F)) * 0x1F, 0x1F);
        int dayPartHash = this.dayPart == null ? 0 : this.dayPart.hashCode();
        // Adds clinic, dayPart and date in the same multiply-by-31 chain; int arithmetic wraps
        // silently on overflow, which a hash tolerates.
        return this.date.hashCode() + ((dayPartHash + ((this.clinic.hashCode() + referralsHash) * 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = c_2.i("CallBackParams(doctor=");
        builder.append(this.doctor);
        builder.append(", specialty=");
        builder.append(this.specialty);
        builder.append(", referrals=");
        builder.append(this.referrals);
        builder.append(", clinic=");
        builder.append(this.clinic);
        builder.append(", dayPart=");
        builder.append(this.dayPart);
        builder.append(", date=");
        // Closes with the date and ')', giving CallBackParams(doctor=..., specialty=...,
        // referrals=..., clinic=..., dayPart=..., date=...).
        return StringBuilders.appendAndBuild(builder, this.date, ')');
    }

    public CallBackParams(
            final PersonalDoctorData doctor,
            final SpecialtyPreviewData specialty,
            final List<UiServiceType> referrals,
            final ClinicData clinic,
            final DayPart dayPart,
            final String date
    ) {
        // Each check throws before any field is set and names the null parameter; dayPart has no
        // check.
        Intrinsics.checkNotNullParameter(doctor, "doctor");
        Intrinsics.checkNotNullParameter(specialty, "specialty");
        Intrinsics.checkNotNullParameter(referrals, "referrals");
        Intrinsics.checkNotNullParameter(clinic, "clinic");
        Intrinsics.checkNotNullParameter(date, "date");
        this.doctor = doctor;
        this.specialty = specialty;
        this.referrals = referrals;
        this.clinic = clinic;
        this.dayPart = dayPart;
        this.date = date;
    }

    @Override
    public final boolean equals(final Object other) {
        label_4:
        {
            if (this == other) {
                return true;
            } else {
                // Null and any other type fall through to the final return false.
                if (!(other instanceof CallBackParams)) {
                    break label_4;
                }

                if (!Intrinsics.areEqual(this.doctor, ((CallBackParams) other).doctor)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.specialty, ((CallBackParams) other).specialty)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.referrals, ((CallBackParams) other).referrals)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.clinic, ((CallBackParams) other).clinic)) {
                    return false;
                }

                // This is an identity comparison, so two distinct but equal dayPart objects would
                // make the instances unequal.
                if (this.dayPart != ((CallBackParams) other).dayPart) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.date, ((CallBackParams) other).date)) {
                    return false;
                }

                return true;
            }
        }

        return false;
    }

}
