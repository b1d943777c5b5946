/*
 * Holds one pay row: a PayType, a float amount and an optional colour resource. Its list id is the
 * type alone, while equality and hashing cover all three fields.
 */
package ui.balance.adapter;

import itemlist.Identifiable;
import android.support.v4.media.c_2;

public final class PayItem implements Identifiable {
    public final PayType type;
    public final Integer valueColorRes;
    public final float value;

    /**
     * Leaves valueColorRes null, so PayBinder draws the amount in its default colour.
     */
    public PayItem(PayType type, float value) {
        this.type = type;
        this.value = value;
        this.valueColorRes = null;
    }

    @Override
    public String toString() {
        StringBuilder builder = c_2.i("UiPayItem(type=");
        builder.append(this.type);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", valueColorRes=");
        builder.append(this.valueColorRes);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Always builds a Debt item. num may be null to keep the default colour.
     */
    public PayItem(float value, Integer num) {
        PayType type = PayType.Debt;
        this.type = type;
        this.value = value;
        this.valueColorRes = num;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayItem)) {
            return false;
        }
        PayItem other = (PayItem) obj;
        if (this.type != other.type) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches floatToIntBits in hashCode.
        if (Float.compare(this.value, other.value) != 0) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.valueColorRes, other.valueColorRes)) {
            return false;
        }
        return true;
    }

    @Override
    public Object getId() {
        // Items of the same type share this id even when their amounts differ.
        return this.type;
    }

    @Override
    public int hashCode() {
        int floatToIntBits = (Float.floatToIntBits(this.value) + (this.type.hashCode() * 31)) * 31;
        Integer num = this.valueColorRes;
        return floatToIntBits + (num == null ? 0 : num.hashCode());
    }
}
