/*
 * Serializable value pairing a visit id with a display label, equal only when both fields match.
 */
package app.solnovik;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UiVisitItem implements Serializable {

    public final long visitId;

    public final String label;

    public UiVisitItem(long visitId, String label) {
        // A null label is rejected with Kotlin's null-parameter exception, so hashCode never meets
        // a null label.
        Intrinsics.checkNotNullParameter(label, "label");
        this.visitId = visitId;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiVisitItem)) {
            return false;
        }
        UiVisitItem uiVisitItem = (UiVisitItem) obj;
        if (this.visitId != uiVisitItem.visitId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, uiVisitItem.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the long id to an int by XORing its high and low halves, multiplies by 31 and adds
        // the label hash; for example, visitId 1 gives 31 plus the label hash.
        return this.label.hashCode() + (int) (this.visitId ^ (this.visitId >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("UiVisitItem(id=");
        sb.append(this.visitId);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(')');
        return sb.toString();
    }
}
