/*
 * Holds one visit as an immutable value: a numeric id and date, an optional cabinet, and doctor,
 * clinic and specialty data as JSON strings. It also holds an optional Float rating with a rating
 * disable date, and optional JSON strings for protocols, prescriptions, referrals, analyzes and
 * services. Only date, doctorJson and clinicJson are required, and the constructor rejects null
 * for those three. equals, hashCode and toString cover all thirteen fields in one declared order,
 * which keeps equal visits hashing alike.
 */
package app.entity;

import hashing.StringHashing;
import strings.StringBuilders;

public final class VisitEntity {
    public final long id;
    public final String date;
    public final String cabinet;
    public final String doctorJson;
    public final String clinicJson;
    public final String specialtyJson;
    /**
     * rating is boxed so it can be null. A null rating counts as 0 in hashCode and equals another
     * null rating.
     */
    public final Float rating;
    public final String ratingDisableDate;
    public final String protocolsJson;
    public final String prescriptionsJson;
    public final String referralsJson;
    public final String analyzesJson;
    public final String servicesJson;

    @Override
    public final int hashCode() {
        long id = this.id;
        // The id is folded as Long.hashCode does, by XOR of its high and low 32-bit halves, and
        // the result times 31 seeds the chain. For example, id 42 folds to 42 and seeds 1302.
        int a = StringHashing.addHash(this.date, ((int) (id ^ (id >>> 32))) * 31, 31);
        String str = this.cabinet;
        int hashCode = (a + (str == null ? 0 : str.hashCode())) * 31;
        // doctorJson and clinicJson are required, so they go through StringHashing.addHash. The
        // nullable fields around them are hashed inline, with null counted as 0.
        hashCode = StringHashing.addHash(this.doctorJson, hashCode, 31);
        hashCode = StringHashing.addHash(this.clinicJson, hashCode, 31);
        String str2 = this.specialtyJson;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        // A non-null rating contributes Float.hashCode, which is its floatToIntBits. equals
        // compares ratings with Float.equals through Intrinsics.areEqual, which uses the same
        // bits, so the two stay consistent for NaN and signed zero.
        Float f = this.rating;
        int hashCode3 = (hashCode2 + (f == null ? 0 : f.hashCode())) * 31;
        String str3 = this.ratingDisableDate;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.protocolsJson;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.prescriptionsJson;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.referralsJson;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.analyzesJson;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        // servicesJson is last, so its hash is added without a trailing multiply by 31.
        String str8 = this.servicesJson;
        return hashCode8 + (str8 != null ? str8.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder i = android.support.v4.media.c_2.i("VisitEntity(id=");
        i.append(this.id);
        i.append(", date=");
        i.append(this.date);
        i.append(", cabinet=");
        i.append(this.cabinet);
        i.append(", doctorJson=");
        i.append(this.doctorJson);
        i.append(", clinicJson=");
        i.append(this.clinicJson);
        i.append(", specialtyJson=");
        i.append(this.specialtyJson);
        // rating is appended as an object, so a null rating prints as null and 4.5f prints as 4.5.
        // The nullable JSON strings likewise show as the text null when absent.
        i.append(", rating=");
        i.append(this.rating);
        i.append(", ratingDisableDate=");
        i.append(this.ratingDisableDate);
        i.append(", protocolsJson=");
        i.append(this.protocolsJson);
        i.append(", prescriptionsJson=");
        i.append(this.prescriptionsJson);
        i.append(", referralsJson=");
        i.append(this.referralsJson);
        i.append(", analyzesJson=");
        i.append(this.analyzesJson);
        i.append(", servicesJson=");
        return StringBuilders.finish(i, this.servicesJson, ')');
    }

    public VisitEntity(long id, String date, String cabinet, String doctorJson, String clinicJson,
                       String specialtyJson, Float rating, String ratingDisableDate,
                       String protocolsJson, String prescriptionsJson, String referralsJson,
                       String analyzesJson, String servicesJson) {
        // Null checks run before any field is set, so a null date, doctorJson or clinicJson fails
        // with an exception naming it, and no object is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doctorJson, "doctorJson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clinicJson, "clinicJson");
        this.id = id;
        this.date = date;
        this.cabinet = cabinet;
        this.doctorJson = doctorJson;
        this.clinicJson = clinicJson;
        this.specialtyJson = specialtyJson;
        this.rating = rating;
        this.ratingDisableDate = ratingDisableDate;
        this.protocolsJson = protocolsJson;
        this.prescriptionsJson = prescriptionsJson;
        this.referralsJson = referralsJson;
        this.analyzesJson = analyzesJson;
        this.servicesJson = servicesJson;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declared order after the identity shortcut, and the first
        // mismatch returns false. Intrinsics.areEqual lets two null JSON strings or two null
        // ratings match.
        if (this == other) return true;
        if (!(other instanceof VisitEntity)) return false;
        VisitEntity obj = (VisitEntity) other;
        if (this.id != obj.id) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.date, obj.date)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cabinet, obj.cabinet)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.doctorJson, obj.doctorJson)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clinicJson, obj.clinicJson)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.specialtyJson, obj.specialtyJson)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rating, obj.rating)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ratingDisableDate, obj.ratingDisableDate)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.protocolsJson, obj.protocolsJson)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.prescriptionsJson, obj.prescriptionsJson)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.referralsJson, obj.referralsJson)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.analyzesJson, obj.analyzesJson)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.servicesJson, obj.servicesJson)) return false;
        return true;
    }
}
