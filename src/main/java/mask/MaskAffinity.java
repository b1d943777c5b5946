/*
 * Immutable pair of an input mask and its integer affinity score, compared, hashed and printed by
 * both.
 */
package mask;

import strings.StringBuilders;

import com.redmadrobot.inputmask.helper.Mask;

public final class MaskAffinity {
    public final int affinity;
    public final Mask mask;

    public MaskAffinity(Mask maskPattern, int i) {
        this.mask = maskPattern;
        this.affinity = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MaskAffinity) {
                MaskAffinity maskAffinity = (MaskAffinity) obj;
                // areEqual lets two null masks count as equal.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.mask, maskAffinity.mask) && this.affinity == maskAffinity.affinity) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Mask maskPattern = this.mask;
        // A null mask hashes as 0, so null with affinity 7 gives 7; otherwise the result is the
        // mask hash times 31 plus the affinity.
        return ((maskPattern != null ? maskPattern.hashCode() : 0) * 31) + this.affinity;
    }

    @Override
    public final String toString() {
        // The text starts with MaskAffinity(mask=, then the mask, then affinity=, and the builder,
        // affinity and ')' go to StringBuilders.build for the result.
        StringBuilder builder = android.support.v4.media.c_2.i("MaskAffinity(mask=");
        builder.append(this.mask);
        builder.append(", affinity=");
        return StringBuilders.build(builder, this.affinity, ')');
    }
}
