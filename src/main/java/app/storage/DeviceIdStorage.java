/*
 * Keeps one string under the key DeviceId through StringPreferences. get and set only forward to
 * getValue and setValue and add no default or checks.
 */
package app.storage;

import android.content.SharedPreferences;

import prefs2.StringPreferences;

/**
 * The id generated once for this installation; it survives a logout.
 */
public final class DeviceIdStorage extends StringPreferences {
    public DeviceIdStorage(SharedPreferences preferences) {
        super(preferences, "DeviceId");
    }

    public final String get() {
        return getValue();
    }

    public final void set(String deviceId) {
        setValue(deviceId);
    }
}
