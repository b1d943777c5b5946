/*
 * Immutable Serializable value naming a specialty by id and title, with equality over both.
 */
package appointments.search;

import strings.StringBuilders;

import java.io.Serializable;

public final class SpecialtyParams
implements Serializable {
    public final long id;
    public final String title;

    public SpecialtyParams(long id, String title) {
        // Title is required because hashCode dereferences it without a null guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialtyParams)) {
            return false;
        }
        SpecialtyParams specialtyParams = (SpecialtyParams)other;
        if (this.id != specialtyParams.id) {
            return false;
        }
        // Equal ids with different titles are still unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object)this.title, (Object)specialtyParams.title)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        long value = this.id;
        // Uses the same fold as Long.hashCode; for id 12 and title "A", the result is 12*31+65 =
        // 437.
        int idHash = (int)(value ^ value >>> 32);
        return idHash * 31 + this.title.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = android.support.v4.media.c_2.i("SpecialtyParams(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        return StringBuilders.finishWith(stringBuilder, this.title, ')');
    }
}
