/*
 * Immutable Serializable value describing a referral by id and type id, with an optional title;
 * equality covers all three fields.
 */
package appointments.search;

import strings.StringBuilders;

import java.io.Serializable;

public final class ReferralParams
implements Serializable {
    public final long id;
    public final int typeId;
    public final String title;

    /**
     * The short form leaves title null, so it never equals an otherwise identical referral built
     * with a title.
     */
    public ReferralParams(long id, int typeId) {
        this.id = id;
        this.typeId = typeId;
        this.title = null;
    }

    public ReferralParams(long id, int typeId, String title) {
        this.id = id;
        this.typeId = typeId;
        this.title = title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralParams)) {
            return false;
        }
        ReferralParams referralParams = (ReferralParams)other;
        if (this.id != referralParams.id) {
            return false;
        }
        if (this.typeId != referralParams.typeId) {
            return false;
        }
        // The title check is null-safe, so two untitled referrals with the same id and type are
        // equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.title, (Object)referralParams.title)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long value = this.id;
        // Worked example: id 7, type 2 and no title give (7*31+2)*31+0 = 6789, and a title adds
        // its String hash to that.
        int result = ((int)(value ^ value >>> 32) * 31 + this.typeId) * 31;
        String titleValue = this.title;
        int titleHash = titleValue == null ? 0 : titleValue.hashCode();
        return result + titleHash;
    }

    public String toString() {
        StringBuilder stringBuilder = android.support.v4.media.c_2.i("ReferralParams(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", typeId=");
        stringBuilder.append(this.typeId);
        stringBuilder.append(", title=");
        return StringBuilders.finishWith(stringBuilder, this.title, ')');
    }
}
