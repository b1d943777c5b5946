/*
 * Pairs a long id with a non-null label as an immutable, serializable value whose equality, hash
 * and text form all use both fields.
 */
package analyzes2;

import android.support.v4.media.c_2;

import java.io.Serializable;

import strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyzeItem implements Serializable {
    public final long id;
    public final String label;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyzeItem)) {
            return false;
        }
        AnalyzeItem item = (AnalyzeItem) other;
        if (this.id != item.id) {
            return false;
        }
        return Intrinsics.areEqual(this.label, item.label);
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id into 32 bits by XOR of its two halves, multiplies that by 31 and
        // adds the label hash; for id 1 this gives 31 plus the label's hash.
        return this.label.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = c_2.i("UiAnalyzeItem(id=");
        builder.append(this.id);
        builder.append(", label=");
        return StringBuilders.appendAndClose(builder, this.label, ')');
    }

    public AnalyzeItem(long id, String label) {
        // label must be non-null, because hashCode calls label.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
    }

}
