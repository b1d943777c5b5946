/*
 * Keeps the current pid as a long under CurrentPid through LongPreference. setCurrentPid only
 * forwards to setValue, and reads go through LongPreference's own accessors.
 */
package app.storage;

import android.content.SharedPreferences;

import prefs2.LongPreference;

/**
 * The pid of the patient whose data the app shows (the signed-in user or a family member); it
 * also names the per-user database.
 */
public final class CurrentPidStorage extends LongPreference {
    public CurrentPidStorage(SharedPreferences preferences) {
        super(preferences, "CurrentPid", null);
    }

    public final void setCurrentPid(long pid) {
        setValue(pid);
    }
}
