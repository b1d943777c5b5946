/*
 * Holds the data for one visit: its id, date, cabinet, doctor, clinic and specialty, an optional
 * rating with a disabled flag, five optional detail lists, and the set of expanded detail
 * sections. The constructor rejects null for the date, doctor, clinic, speciality and expanded
 * set. It accepts null for every other reference. equals, hashCode and toString each cover all
 * fourteen fields in the same order, so two instances compare by content.
 */
package ui.visit;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import hashing.StringHashing;
import ru.fenrania.jaldenia.domain.models.AnalyzeInVisitData;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.PrescriptionData;
import ru.fenrania.jaldenia.domain.models.PriceServiceData;
import ru.fenrania.jaldenia.domain.models.ProtocolData;
import ru.fenrania.jaldenia.domain.models.ReferralData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

public final class UiVisit {
    public final long visitId;
    public final String visitDate;
    public final String cabinet;
    public final PersonalDoctorData doctor;
    public final String clinic;
    public final SpecialtyPreviewData speciality;
    /**
     * This value may be null. hashCode maps null to 0, and equals treats two nulls as equal.
     */
    public final Float rating;
    public final boolean ratingDisabled;
    public final List<ProtocolData> protocols;
    public final List<PrescriptionData> prescriptions;
    public final List<ReferralData> referrals;
    public final List<AnalyzeInVisitData> analyzes;
    public final List<PriceServiceData> services;
    /**
     * Equality here is set equality, so insertion order does not matter. A different set of
     * expanded types makes the whole UiVisit unequal.
     */
    public final Set<VisitDetailType> expandedDetails;

    /**
     * The date parameter is stored as visitDate. The lists and the set are kept as the references
     * passed in.
     */
    public UiVisit(long visitId, String date, String cabinet, PersonalDoctorData doctor, String clinic, SpecialtyPreviewData speciality, Float rating, boolean ratingDisabled, List<ProtocolData> protocols, List<PrescriptionData> prescriptions, List<ReferralData> referrals, List<AnalyzeInVisitData> analyzes, List<PriceServiceData> services, Set<? extends VisitDetailType> expandedDetails) {
        // Only the non-null parameters are checked. Each check runs before any field is assigned
        // and names the failing parameter.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(doctor, "doctor");
        Intrinsics.checkNotNullParameter(clinic, "clinic");
        Intrinsics.checkNotNullParameter(speciality, "speciality");
        Intrinsics.checkNotNullParameter(expandedDetails, "expandedDetails");
        this.visitId = visitId;
        this.visitDate = date;
        this.cabinet = cabinet;
        this.doctor = doctor;
        this.clinic = clinic;
        this.speciality = speciality;
        this.rating = rating;
        this.ratingDisabled = ratingDisabled;
        this.protocols = protocols;
        this.prescriptions = prescriptions;
        this.referrals = referrals;
        this.analyzes = analyzes;
        this.services = services;
        // The unchecked cast narrows the wildcard, and reading from the set is unaffected because
        // every element is a VisitDetailType.
        this.expandedDetails = (Set<VisitDetailType>) expandedDetails;
    }

    @Override
    public int hashCode() {
        // The long id is folded to an int by XORing its high and low 32 bits, as Long.hashCode
        // does. For visitId 0x100000002 this gives 1 ^ 2 = 3, then 3 * 31 = 93, and the result is
        // mixed with visitDate.
        int result = StringHashing.mix(this.visitDate, ((int) (this.visitId ^ (this.visitId >>> 32))) * 31, 31);
        // Each later step adds one field's hash to the running total and multiplies by 31. A null
        // field contributes 0.
        result = (result + (this.cabinet == null ? 0 : this.cabinet.hashCode())) * 31;
        result = (this.doctor.hashCode() + result) * 31;
        result = StringHashing.mix(this.clinic, result, 31);
        result = (this.speciality.hashCode() + result) * 31;
        result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        // The boolean contributes 1 or 0 instead of Boolean.hashCode.
        result = (result + (this.ratingDisabled ? 1 : 0)) * 31;
        result = (result + (this.protocols == null ? 0 : this.protocols.hashCode())) * 31;
        result = (result + (this.prescriptions == null ? 0 : this.prescriptions.hashCode())) * 31;
        result = (result + (this.referrals == null ? 0 : this.referrals.hashCode())) * 31;
        result = (result + (this.analyzes == null ? 0 : this.analyzes.hashCode())) * 31;
        result = (result + (this.services == null ? 0 : this.services.hashCode())) * 31;
        // The last field is added without the trailing multiply. Keep the fields hashed here the
        // same as those compared in equals, because hashing a field that equals ignores would give
        // equal objects different hashes.
        return this.expandedDetails.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output names visitId as id and visitDate as date, and nullable fields print as null.
        sb.append("UiVisit(id=");
        sb.append(this.visitId);
        sb.append(", date=");
        sb.append(this.visitDate);
        sb.append(", cabinet=");
        sb.append(this.cabinet);
        sb.append(", doctor=");
        sb.append(this.doctor);
        sb.append(", clinic=");
        sb.append(this.clinic);
        sb.append(", speciality=");
        sb.append(this.speciality);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", ratingDisabled=");
        sb.append(this.ratingDisabled);
        sb.append(", protocols=");
        sb.append(this.protocols);
        sb.append(", prescriptions=");
        sb.append(this.prescriptions);
        sb.append(", referrals=");
        sb.append(this.referrals);
        sb.append(", analyzes=");
        sb.append(this.analyzes);
        sb.append(", services=");
        sb.append(this.services);
        sb.append(", expandedDetails=");
        sb.append(this.expandedDetails);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut skips all field comparisons.
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so no separate null check is needed.
        if (!(other instanceof UiVisit)) {
            return false;
        }
        UiVisit uiVisit = (UiVisit) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so cabinet,
        // rating and the lists need no null guard. The primitives visitId and ratingDisabled are
        // compared with !=.
        if (this.visitId != uiVisit.visitId || !Intrinsics.areEqual(this.visitDate, uiVisit.visitDate) || !Intrinsics.areEqual(this.cabinet, uiVisit.cabinet) || !Intrinsics.areEqual(this.doctor, uiVisit.doctor) || !Intrinsics.areEqual(this.clinic, uiVisit.clinic) || !Intrinsics.areEqual(this.speciality, uiVisit.speciality) || !Intrinsics.areEqual(this.rating, uiVisit.rating) || this.ratingDisabled != uiVisit.ratingDisabled || !Intrinsics.areEqual(this.protocols, uiVisit.protocols) || !Intrinsics.areEqual(this.prescriptions, uiVisit.prescriptions) || !Intrinsics.areEqual(this.referrals, uiVisit.referrals) || !Intrinsics.areEqual(this.analyzes, uiVisit.analyzes) || !Intrinsics.areEqual(this.services, uiVisit.services) || !Intrinsics.areEqual(this.expandedDetails, uiVisit.expandedDetails)) {
            return false;
        }
        return true;
    }
}
