/*
 * Represents the list-level header row, with equality, hash and list id all taken from its header
 * text.
 */
package referral.ui;

import itemlist.Identifiable;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class UiReferralListHeader implements Identifiable {

    public final String header;

    /**
     * header must be non-null here, although equals tolerates null through its null-safe
     * comparison.
     */
    @Override
    public int hashCode() {
        return this.header.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendClosing(android.support.v4.media.c_2.i("UiReferralListHeader(header="), this.header, ')');
    }

    public UiReferralListHeader(String header) {
        this.header = header;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiReferralListHeader)) {
            return false;
        }
        UiReferralListHeader uiReferralListHeader = (UiReferralListHeader) other;
        return Intrinsics.areEqual(this.header, uiReferralListHeader.header);
    }

    @Override
    public Object getId() {
        return this.header;
    }
}
