/*
 * Record of one past visit offered in the questionnaire: id, date text, doctor, specialty, clinic
 * and a selection flag. All fields except isSelected are final. equals, hashCode and toString each
 * cover every field, the flag included.
 */
package app.questionnaire;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireVisitData {
    public final ClinicData clinic;
    public final String date;
    public final PersonalDoctorData doctor;
    public final long id;
    /**
     * The only field that can change; it starts false and is part of equality and the hash, so
     * toggling it changes hashCode, and an instance must not be toggled while it is a key in a
     * hash-based set or map.
     */
    public boolean isSelected;
    public final SpecialtyPreviewData specialty;

    public QuestionnaireVisitData(long id, String date, PersonalDoctorData doctor, SpecialtyPreviewData specialty, ClinicData clinic) {
        // date, doctor, specialty and clinic are required; a null fails here before any field is
        // set, which is why hashCode can call their hashCode without null checks.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(doctor, "doctor");
        Intrinsics.checkNotNullParameter(specialty, "specialty");
        Intrinsics.checkNotNullParameter(clinic, "clinic");
        this.id = id;
        this.date = date;
        this.doctor = doctor;
        this.specialty = specialty;
        this.clinic = clinic;
        this.isSelected = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionnaireVisitData)) {
            return false;
        }
        QuestionnaireVisitData other = (QuestionnaireVisitData) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctor, other.doctor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialty, other.specialty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clinic, other.clinic)) {
            return false;
        }
        return this.isSelected == other.isSelected;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id into 32 bits by XORing its halves: id 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 4294967296, which casts to int 0. Each later field's hash is added, and
        // the running total is multiplied by 31.
        int idHash = ((int) (id ^ (id >>> 32))) * 31;
        int dateHash = (idHash + this.date.hashCode()) * 31;
        int doctorHash = (dateHash + this.doctor.hashCode()) * 31;
        int specialtyHash = (doctorHash + this.specialty.hashCode()) * 31;
        int clinicHash = (specialtyHash + this.clinic.hashCode()) * 31;
        // The flag is added last as 1 or 0, so selecting a visit raises the hash by exactly 1.
        return clinicHash + (this.isSelected ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("QuestionnaireVisitData(id=");
        builder.append(this.id);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", doctor=");
        builder.append(this.doctor);
        builder.append(", specialty=");
        builder.append(this.specialty);
        builder.append(", clinic=");
        builder.append(this.clinic);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(')');
        return builder.toString();
    }
}
