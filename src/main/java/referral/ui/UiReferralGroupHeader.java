/*
 * Represents a group header row whose equality, hash and list id all come from its header text, so
 * two headers with equal text count as one item.
 */
package referral.ui;

import itemlist.Identifiable;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class UiReferralGroupHeader implements Identifiable {

    public final String header;

    /**
     * Unlike equals, this calls hashCode on header directly, so header must be non-null.
     */
    @Override
    public int hashCode() {
        return this.header.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendClosing(android.support.v4.media.c_2.i("UiReferralGroupHeader(header="), this.header, ')');
    }

    public UiReferralGroupHeader(String header) {
        this.header = header;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiReferralGroupHeader)) {
            return false;
        }
        UiReferralGroupHeader uiReferralGroupHeader = (UiReferralGroupHeader) other;
        return Intrinsics.areEqual(this.header, uiReferralGroupHeader.header);
    }

    @Override
    public Object getId() {
        return this.header;
    }
}
