/*
 * Immutable value pairing a result code with a Surface that must not be null. Equality and hashing
 * cover just these two values and accept any q_2.c_2, not only this class.
 */
package androidx.camera.core;

import android.view.Surface;

public final class b_2 extends q_2.c_2 {
    public final int a;
    public final Surface b;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Result{resultCode=");
        sb.append(this.a);
        sb.append(", surface=");
        sb.append(this.b);
        sb.append("}");
        return sb.toString();
    }

    public b_2(int resultCode, Surface surface) {
        this.a = resultCode;
        if (surface != null) {
            this.b = surface;
            return;
        }
        // A null surface is rejected here, so equals and hashCode can call methods on the surface
        // without checking for null.
        throw new NullPointerException("Null surface");
    }

    @Override
    public final int a() {
        return this.a;
    }

    @Override
    public final Surface b() {
        return this.b;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // The check is against q_2.c_2 rather than b_2, so this equals any implementation that
        // reports the same code and an equal surface.
        if (!(obj instanceof q_2.c_2)) {
            return false;
        }
        q_2.c_2 other = (q_2.c_2) obj;
        if (this.a != other.a() || !this.b.equals(other.b())) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The code is XORed and multiplied by 1000003, which may overflow and wrap, and then XORed
        // with the surface hash. Equal objects therefore hash alike.
        return ((this.a ^ 1000003) * 1000003) ^ this.b.hashCode();
    }
}
