/*
 * Immutable value holding a crop rect, which must not be null, a rotation in degrees and a target
 * rotation. Its equality compares all three against any q_2.d_2, and its hash folds them in a
 * fixed order. toString prints the three values under their field names.
 */
package androidx.camera.core;

import android.graphics.Rect;

public final class c_2 extends q_2.d_2 {
    public final Rect a;
    public final int b;
    public final int c;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TransformationInfo{cropRect=");
        sb.append(this.a);
        sb.append(", rotationDegrees=");
        sb.append(this.b);
        sb.append(", targetRotation=");
        sb.append(this.c);
        sb.append("}");
        return sb.toString();
    }

    public c_2(Rect cropRect, int rotationDegrees, int targetRotation) {
        if (cropRect != null) {
            this.a = cropRect;
            this.b = rotationDegrees;
            this.c = targetRotation;
            return;
        }
        // A null crop rect is refused here, so equals and hashCode can call methods on it without
        // a null check.
        throw new NullPointerException("Null cropRect");
    }

    @Override
    public final Rect a() {
        return this.a;
    }

    @Override
    public final int b() {
        return this.b;
    }

    @Override
    public final int c() {
        return this.c;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // The check is against the base type, so another q_2.d_2 implementation with equal values
        // counts as equal.
        if (!(obj instanceof q_2.d_2)) {
            return false;
        }
        q_2.d_2 other = (q_2.d_2) obj;
        if (!this.a.equals(other.a()) || this.b != other.b() || this.c != other.c()) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field and then multiplies by 1000003. Because of that order,
        // swapping the values of b and c usually changes the hash.
        return ((((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b) * 1000003) ^ this.c;
    }
}
