/*
 * Serializable wrapper around a list of specialty previews. Equality and hash delegate to that
 * list, so two params are equal when their lists hold equal elements in the same order.
 */
package navigation.params;

import java.io.Serializable;
import java.util.List;

import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

import kotlin.jvm.internal.Intrinsics;

public final class SelectSpecialityParams implements Serializable {
    public final List<SpecialtyPreviewData> specialities;

    public SelectSpecialityParams(List<SpecialtyPreviewData> list) {
        this.specialities = list;
    }

    @Override
    public final String toString() {
        return "SelectSpecialityParams(specialities=" + this.specialities + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectSpecialityParams)) {
            return false;
        }
        // Intrinsics.areEqual is a null-aware equals. hashCode below dereferences the list
        // directly, so it expects the list to be non-null.
        return Intrinsics.areEqual((Object) this.specialities, (Object) ((SelectSpecialityParams) obj).specialities);
    }

    @Override
    public final int hashCode() {
        return this.specialities.hashCode();
    }
}
