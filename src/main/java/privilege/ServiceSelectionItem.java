/*
 * Pairs a privilege program service with a mutable selected flag that starts false; equality,
 * hashing and text all cover both fields.
 */
package privilege;

import android.support.v4.media.c_2;

import strings.StringBuilders;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceSelectionItem {

    public final PrivilegeProgramServiceData service;
    public boolean selected;

    /**
     * A null data argument throws from the Kotlin check instead of being stored.
     */
    public ServiceSelectionItem(PrivilegeProgramServiceData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.service = data;
        this.selected = false;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ServiceSelectionItem)) {
            return false;
        }
        ServiceSelectionItem serviceSelectionItem = (ServiceSelectionItem) object;
        if (!Intrinsics.areEqual(this.service, serviceSelectionItem.service)) {
            return false;
        }
        return this.selected == serviceSelectionItem.selected;
    }

    /**
     * For a service hash h this gives 31h + 1 when selected and 31h otherwise, so toggling
     * selected changes the hash of an instance already held in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return (this.service.hashCode() * 31) + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = c_2.i("UiServiceSelection(data=");
        builder.append(this.service);
        builder.append(", isSelected=");
        return StringBuilders.finish(builder, this.selected, ')');
    }
}
