/*
 * Tracks whether every Section has been completed and fires a notification hook once all have. The
 * constructor seeds a map with each section set to false. markCompleted sets one entry to true,
 * rescans all values, and calls AppExtensions.invokeWithUnit on this listener only when no value
 * is false.
 */
package app.checklist;

import listeners.AuthUiRequestListener;

import app.ui.extensions.AppExtensions;


import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SectionCompletionTracker extends AuthUiRequestListener<Unit> {
    public final LinkedHashMap completed;

    public final void markCompleted(Section key) {
        Intrinsics.checkNotNullParameter(key, "key");

        LinkedHashMap linkedHashMap = this.completed;
        // Marking the same section twice leaves it true, so once every entry is true, each further
        // call fires the hook again.
        linkedHashMap.put(key, Boolean.TRUE);

        // Notify only once every section has been completed
        boolean z = true;
        if (!linkedHashMap.isEmpty()) {
            Iterator it = linkedHashMap.entrySet().iterator();
            while (it.hasNext()) {
                if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                    z = false;
                    break;
                }
            }
        }
        if (z) {
            AppExtensions.invokeWithUnit(this);
        }
    }

    public SectionCompletionTracker() {
        Section[] values = Section.values();
        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(values.length);

        // Any computed capacity below 16 is raised to 16.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);

        // Entries are inserted in enum declaration order, which is the order the scan visits them.
        for (Section section : values) {
            linkedHashMap.put(section, Boolean.FALSE);
        }
        this.completed = (LinkedHashMap) MapsKt.toMap(linkedHashMap);
    }

    public enum Section {
        PROFILE, ANALYZES, APPOINTMENTS, REFERRALS, PRESCRIPTIONS, IMPORTANT
    }
}
