/*
 * Holds one clinic row for a map list: the clinic data, a mutable selected flag, an enabled flag
 * and an optional preformatted distance text. Equality, hashing and the text form cover the same
 * four fields, so two rows are equal only when data, selection, enablement and distance text all
 * match.
 */
package app.fennotia;

import java.io.Serializable;

import strings.StringBuilders;

import ru.fenrania.jaldenia.domain.models.ClinicData;

import kotlin.jvm.internal.Intrinsics;

public final class UiMapClinic implements Serializable {
    public final String distanceKm;
    public final boolean enabled;
    public final ClinicData data;
    /**
     * The only non-final field. Changing it after the row is put in a hash set or used as a map
     * key changes its hash code.
     */
    public boolean selected;

    public UiMapClinic(ClinicData data, boolean selected, boolean enabled, String distanceKm) {
        // data must not be null. distanceKm may be null, and hashCode counts a null distance as 0.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.selected = selected;
        this.enabled = enabled;
        this.distanceKm = distanceKm;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiMapClinic)) {
            return false;
        }
        UiMapClinic uiMapClinic = (UiMapClinic) obj;
        if (!Intrinsics.areEqual(this.data, uiMapClinic.data)) {
            return false;
        }
        if (this.selected != uiMapClinic.selected) {
            return false;
        }
        if (this.enabled != uiMapClinic.enabled) {
            return false;
        }
        return Intrinsics.areEqual(this.distanceKm, uiMapClinic.distanceKm);
    }

    public final int hashCode() {
        int i;
        // Combines the fields with the usual multiplier 31. For example, data hash 5, selected
        // true, enabled false and distance null give (5*31+1)*31 = 4836, then (4836+0)*31 =
        // 149916, plus 0 = 149916.
        int hashCode = this.data.hashCode() * 31;
        int i2 = 1;
        boolean z = this.selected;
        int z2 = z ? 1 : 0;
        if (z2 != 0) {
            z2 = 1;
        }
        int i3 = (hashCode + z2) * 31;
        boolean z3 = this.enabled;
        if (!z3) {
            i2 = 0;
        }
        int i4 = (i3 + i2) * 31;
        String str = this.distanceKm;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return i4 + i;
    }

    public final String toString() {
        StringBuilder i = android.support.v4.media.c_2.i("UiMapClinic(data=");
        i.append(this.data);
        i.append(", isSelected=");
        i.append(this.selected);
        i.append(", isEnabled=");
        i.append(this.enabled);
        i.append(", distanceKm=");
        return StringBuilders.appendAndClose(i, this.distanceKm, ')');
    }
}
