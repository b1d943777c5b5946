/*
 * Holds one group header row: a single string resource id that is its label, its list id and the
 * only field used for equality and hashing.
 */
package ui.balance.adapter;

import formatting.StringFormatter;
import itemlist.Identifiable;
import android.support.v4.media.c_2;

public final class GroupHeaderItem implements Identifiable {
    public final int labelRes;

    @Override
    public String toString() {
        return StringFormatter.appendValue(c_2.i("UiGroupHeaderItem(labelRes="), this.labelRes, ')');
    }

    public GroupHeaderItem(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GroupHeaderItem && this.labelRes == ((GroupHeaderItem) obj).labelRes;
    }

    @Override
    public Object getId() {
        // The boxed labelRes, so two headers with the same label share one id.
        return Integer.valueOf(this.labelRes);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.labelRes);
    }
}
