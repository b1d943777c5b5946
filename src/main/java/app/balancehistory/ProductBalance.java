/*
 * Immutable value holding a product's balance figures: balance, debt and expense amounts, plus
 * optional day progress and count progress. Every field may be null, and equals, hashCode and
 * toString all handle null explicitly.
 */
package app.balancehistory;

import android.support.v4.media.c_2;

public final class ProductBalance {
    public final Float balance;
    public final Float debt;
    public final Float expense;
    public final ProgressCount progressCount;
    public final ProgressDays progressDays;

    /**
     * The constructor takes progressDays before progressCount, the reverse of the field
     * declaration order, so positional callers must follow this parameter list.
     */
    public ProductBalance(Float balance, Float debt, Float expense, ProgressDays progressDays, ProgressCount progressCount) {
        this.balance = balance;
        this.debt = debt;
        this.expense = expense;
        this.progressDays = progressDays;
        this.progressCount = progressCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductBalance)) {
            return false;
        }
        ProductBalance uiProduct = (ProductBalance) obj;
        // Fields are compared in order, stopping at the first difference; areEqual lets two nulls
        // match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.balance, uiProduct.balance)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.debt, uiProduct.debt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expense, uiProduct.expense)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.progressDays, uiProduct.progressDays)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.progressCount, uiProduct.progressCount);
    }

    public final int hashCode() {
        Float f = this.balance;
        int progressCountHash = 0;
        // Each step multiplies the running sum by 31 and adds the next field's hash, using 0 for
        // null. Example: if only balance is set, the result is balance.hashCode() * 31^4; if every
        // field is null, it is 0.
        int hashCode = (f == null ? 0 : f.hashCode()) * 31;
        Float f2 = this.debt;
        int hashCode2 = (hashCode + (f2 == null ? 0 : f2.hashCode())) * 31;
        Float f3 = this.expense;
        int hashCode3 = (hashCode2 + (f3 == null ? 0 : f3.hashCode())) * 31;
        ProgressDays progressDays2 = this.progressDays;
        int hashCode4 = (hashCode3 + (progressDays2 == null ? 0 : progressDays2.hashCode())) * 31;
        ProgressCount progressCount2 = this.progressCount;
        if (progressCount2 != null) {
            progressCountHash = progressCount2.hashCode();
        }
        return hashCode4 + progressCountHash;
    }

    public final String toString() {
        // The text uses the UiProduct label and lists the fields in the same order as the hash.
        StringBuilder s = c_2.i("UiProduct(balance=");
        s.append(this.balance);
        s.append(", debt=");
        s.append(this.debt);
        s.append(", expense=");
        s.append(this.expense);
        s.append(", progressDays=");
        s.append(this.progressDays);
        s.append(", progressCount=");
        s.append(this.progressCount);
        s.append(')');
        return s.toString();
    }
}
