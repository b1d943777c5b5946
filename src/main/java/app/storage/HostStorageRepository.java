/*
 * Keeps one URL string under CurrentHost through StringPreferences. setHost and setUrl are
 * identical writers that call setValue, so either name changes what get returns.
 */
package app.storage;

import android.content.SharedPreferences;

import prefs2.StringPreferences;

/**
 * The API base URL the app talks to; null until one is chosen (Retrofit then stores its default).
 */
public final class HostStorageRepository extends StringPreferences {
    public HostStorageRepository(SharedPreferences preferences) {
        super(preferences, "CurrentHost");
    }

    public final String get() {
        return getValue();
    }

    public final void setHost(String url) {
        setValue(url);
    }

    public final void setUrl(String url) {
        setValue(url);
    }
}
