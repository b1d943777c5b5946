/*
 * Display model for a group header that holds only a string resource id. That id is the hash code,
 * the equality key and the list id, so two groups with the same title resource are
 * interchangeable. InvoiceGroupBinder resolves the id to text at bind time.
 */
package app.invoices;

import itemlist.Identifiable;

import formatting.StringFormatter;

public final class UiInvoiceGroup implements Identifiable {
    public final int titleRes;

    public UiInvoiceGroup(int titleResId) {
        this.titleRes = titleResId;
    }

    @Override
    public final int hashCode() {
        return this.titleRes;
    }

    @Override
    public final String toString() {
        return StringFormatter.append(android.support.v4.media.c_2.i("UiInvoiceGroup(titleRes="), this.titleRes, ')');
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof UiInvoiceGroup)) {
            return false;
        } else {
            UiInvoiceGroup uiInvoiceGroup = (UiInvoiceGroup) object;
            return this.titleRes == uiInvoiceGroup.titleRes;
        }
    }

    @Override
    public final Object getId() {
        return Integer.valueOf(this.titleRes);
    }

}
