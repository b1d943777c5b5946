/*
 * Immutable record of a referral: referral, type and visit ids, date and expiry strings, display
 * texts, group, referring doctor, JSON payloads for specialty and record, three boolean flags and
 * an optional price. Six string fields are required on construction. imageUrl, text,
 * referringDoctor and price may be null. equals, hashCode and toString all follow the sixteen
 * fields in declaration order.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralEntity {
    public final long referralId;
    public final long typeId;
    public final long visitId;
    public final String date;
    public final String expireDate;
    public final String imageUrl;
    public final String title;
    /**
     * imageUrl, text and referringDoctor are the nullable strings. hashCode maps each of them to 0
     * when absent.
     */
    public final String text;
    public final String group;
    public final String referringDoctor;
    /**
     * This and recordJson hold JSON as raw strings, and equals compares the text, not the parsed
     * content.
     */
    public final String specialtyJson;
    public final String recordJson;
    public final boolean isToBeScheduled;
    public final boolean prepayment;
    /**
     * A boxed Float, compared with Float.equals, which compares bit patterns. NaN therefore equals
     * NaN, while 0.0f and -0.0f are unequal. hashCode uses the matching Float.hashCode.
     */
    public final Float price;
    public final boolean isHiddenFromHome;

    public ReferralEntity(long referralId,
                          long typeId,
                          long visitId,
                          String date,
                          String expireDate,
                          String imageUrl,
                          String title,
                          String text,
                          String group,
                          String referringDoctor,
                          String specialtyJson,
                          String recordJson,
                          boolean isToBeScheduled,
                          boolean prepayment,
                          Float price,
                          boolean isHiddenFromHome) {
        // Six required strings are checked before assignment, so a null among them stops
        // construction with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(specialtyJson, "specialtyJson");
        Intrinsics.checkNotNullParameter(recordJson, "recordJson");
        this.referralId = referralId;
        this.typeId = typeId;
        this.visitId = visitId;
        this.date = date;
        this.expireDate = expireDate;
        this.imageUrl = imageUrl;
        this.title = title;
        this.text = text;
        this.group = group;
        this.referringDoctor = referringDoctor;
        this.specialtyJson = specialtyJson;
        this.recordJson = recordJson;
        this.isToBeScheduled = isToBeScheduled;
        this.prepayment = prepayment;
        this.price = price;
        this.isHiddenFromHome = isHiddenFromHome;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ReferralEntity)) {
                return false;
            } else {
                ReferralEntity that = (ReferralEntity)other;
                // Ids are compared before strings, and the flags and price at the end, and the
                // method returns false at the first difference.
                if (this.referralId != that.referralId) {
                    return false;
                } else if (this.typeId != that.typeId) {
                    return false;
                } else if (this.visitId != that.visitId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.date, that.date)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.expireDate, that.expireDate)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.text, that.text)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.group, that.group)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.referringDoctor, that.referringDoctor)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.specialtyJson, that.specialtyJson)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.recordJson, that.recordJson)) {
                    return false;
                } else if (this.isToBeScheduled != that.isToBeScheduled) {
                    return false;
                } else if (this.prepayment != that.prepayment) {
                    return false;
                } else if (!Intrinsics.areEqual(this.price, that.price)) {
                    return false;
                } else {
                    return this.isHiddenFromHome == that.isHiddenFromHome;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.referralId);
        result = result * 31 + Long.hashCode(this.typeId);
        // Four terms are folded in one expression: visitId, date and expireDate, with a trailing
        // multiplication ready for imageUrl.
        result = (((result * 31 + Long.hashCode(this.visitId)) * 31 + this.date.hashCode()) * 31 + this.expireDate.hashCode()) * 31;
        // Stays 0 and is used as the null hash for price.
        int nullHash = 0;
        int fieldHash;
        if (this.imageUrl == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.imageUrl.hashCode();
        }

        result = (result + fieldHash) * 31 + this.title.hashCode();
        result *= 31;
        String value = this.text;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = ((result + fieldHash) * 31 + this.group.hashCode()) * 31;
        value = this.referringDoctor;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        result = (((result + fieldHash) * 31 + this.specialtyJson.hashCode()) * 31 + this.recordJson.hashCode()) * 31;
        // isToBeScheduled adds 1 when true. With result 100, the value becomes 101 and then 3131
        // after the multiplication for prepayment.
        boolean flag = this.isToBeScheduled;
        fieldHash = result;
        if (flag) {
            fieldHash = result + 1;
        }

        fieldHash *= 31;
        // result and fieldHash swap roles here. prepayment adds 1 to the already multiplied value
        // held in fieldHash.
        flag = this.prepayment;
        result = fieldHash;
        if (flag) {
            result = fieldHash + 1;
        }

        result *= 31;
        Float amount = this.price;
        if (amount == null) {
            fieldHash = nullHash;
        } else {
            fieldHash = amount.hashCode();
        }

        result = (result + fieldHash) * 31;
        // The last flag adds 1 or 0, and no multiplication follows it, so a true isHiddenFromHome
        // makes the hash exactly one greater than a false one.
        flag = this.isHiddenFromHome;
        fieldHash = result;
        if (flag) {
            fieldHash = result + 1;
        }

        return fieldHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // referralId is printed under the label "id=". Both JSON payloads and all texts are
        // printed in full.
        builder.append("ReferralEntity(id=").append(this.referralId).append(", typeId=").append(this.typeId).append(", visitId=").append(this.visitId).append(", date=").append(this.date).append(", expireDate=").append(this.expireDate).append(", imageUrl=").append(this.imageUrl).append(", title=").append(this.title).append(", text=").append(this.text).append(", group=").append(this.group).append(", referringDoctor=").append(this.referringDoctor).append(", specialtyJson=").append(this.specialtyJson).append(", recordJson=").append(this.recordJson).append(", isToBeScheduled=").append(this.isToBeScheduled).append(", prepayment=").append(this.prepayment).append(", price=").append(this.price).append(", isHiddenFromHome=").append(this.isHiddenFromHome).append(')');
        return builder.toString();
    }
}
