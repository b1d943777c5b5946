/*
 * Persists a list of clinic ids as a string set under SelectedClinics, converting each id to and
 * from its decimal string. delete removes the whole key at once.
 */
package app.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The clinics chosen in the appointment filter; dropped on logout.
 */
public final class SelectedClinicsStorage {
    public final SharedPreferences preferences;

    public SelectedClinicsStorage(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final void delete() {
        this.preferences.edit().remove("SelectedClinics").apply();
    }

    /** The ids of the clinics chosen in the filter; empty when none are stored. */
    public final List<Long> get() {
        // The ids are rebuilt from strings because SharedPreferences has no set-of-longs type. The
        // stored set has no order, so the returned list has none either.
        List<Long> ids = new ArrayList<>();
        for (String id : this.preferences.getStringSet("SelectedClinics", Collections.emptySet())) {
            ids.add(Long.valueOf(id));
        }
        return ids;
    }

    /** Stores the ids of the clinics chosen in the schedule filter. */
    public final void set(List<Long> ids) {
        // A HashSet both fits putStringSet and drops duplicates. For example, set([3, 3, 5])
        // stores {"3", "5"}, so get later returns two ids in no fixed order.
        java.util.Set<String> values = new java.util.HashSet<>();
        for (Long id : ids) {
            values.add(String.valueOf(id));
        }
        this.preferences.edit().putStringSet("SelectedClinics", values).apply();
    }
}
