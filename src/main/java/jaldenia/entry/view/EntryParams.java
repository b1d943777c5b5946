/*
 * Serializable value passed into the entry screen that carries an optional selected clinic id.
 * Equality and hash depend on that id alone, so two params with the same id, or two without one,
 * compare equal.
 */
package jaldenia.entry.view;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EntryParams implements Serializable {
    public final Long selectedClinicId;

    public EntryParams() {
        selectedClinicId = null;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.c_2.i("EntryParams(selectedClinicId=").append(selectedClinicId).append(')').toString();
    }

    public EntryParams(Long selectedClinicId, int mask, DefaultConstructorMarker marker) {
        this.selectedClinicId = null;
    }

    public EntryParams(Long selectedClinicId) {
        this.selectedClinicId = selectedClinicId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntryParams)) {
            return false;
        }
        EntryParams other = (EntryParams) o;
        // areEqual treats two nulls as equal, so new EntryParams() equals new EntryParams(null),
        // while an id of 5 against null does not.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(selectedClinicId, other.selectedClinicId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long selectedClinicId = this.selectedClinicId;
        // A missing id hashes to 0, which matches the null handling in equals.
        return selectedClinicId == null ? 0 : selectedClinicId.hashCode();
    }
}
