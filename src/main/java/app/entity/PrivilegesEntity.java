/*
 * Immutable holder for privilege settings: a terms URL, info pages, a profile, questionnaire ids,
 * all as strings, and a numeric id. termsUrl and profile must be non-null. infoPages and
 * questionnaireIds may be null. equals and hashCode use all five fields in declaration order.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type Privileges Entity
 */
public final class PrivilegesEntity {
    public final String termsUrl;
    /**
     * infoPages and questionnaireIds are single strings, and equals compares them as raw text
     * without interpreting their contents.
     */
    public final String infoPages;
    public final String profile;
    public final String questionnaireIds;
    public final long privilegesId;

    public PrivilegesEntity(String termsUrl, String infoPages, String profile, String questionnaireIds, long privilegesId) {
        // Only termsUrl and profile are checked, and the check throws before anything is assigned.
        Intrinsics.checkNotNullParameter(termsUrl, "termsUrl");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.termsUrl = termsUrl;
        this.infoPages = infoPages;
        this.profile = profile;
        this.questionnaireIds = questionnaireIds;
        this.privilegesId = privilegesId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof PrivilegesEntity)) {
                return false;
            } else {
                PrivilegesEntity that = (PrivilegesEntity)other;
                // String fields are compared first and the primitive id last. A null and a
                // non-null value for the same field make the objects unequal.
                if (!Intrinsics.areEqual(this.termsUrl, that.termsUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.infoPages, that.infoPages)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.profile, that.profile)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.questionnaireIds, that.questionnaireIds)) {
                    return false;
                } else {
                    return this.privilegesId == that.privilegesId;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // termsUrl seeds the hash without a null test because the constructor rejected null for
        // it.
        int result = this.termsUrl.hashCode();
        result *= 31;
        String text = this.infoPages;
        int fieldHash;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // Adds infoPages, or 0 if it is null, then the required profile hash, then shifts once
        // more for questionnaireIds.
        result = ((result + fieldHash) * 31 + this.profile.hashCode()) * 31;
        text = this.questionnaireIds;
        int idsHash;
        if (text == null) {
            idsHash = 0;
        } else {
            idsHash = text.hashCode();
        }

        // The id term comes last. For example, a running value of 2 with privilegesId 5 returns 2
        // × 31 + 5 = 67.
        return (result + idsHash) * 31 + Long.hashCode(this.privilegesId);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // privilegesId is printed under the label "id=".
        builder.append("PrivilegesEntity(termsUrl=").append(this.termsUrl).append(", infoPages=").append(this.infoPages).append(", profile=").append(this.profile).append(", questionnaireIds=").append(this.questionnaireIds).append(", id=").append(this.privilegesId).append(')');
        return builder.toString();
    }
}
