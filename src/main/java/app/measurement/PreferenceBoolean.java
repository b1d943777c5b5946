/*
 * Caches one boolean SharedPreferences entry: the first getValue reads the stored value or the
 * default, and later calls return the cached field; setValue writes through with apply and updates
 * the cache immediately.
 */
package app.measurement;

import android.content.SharedPreferences;

import common.Checks;

public final class PreferenceBoolean {
    public final PreferenceStore store;
    public final String key;
    public final boolean defaultValue;
    public boolean loaded;
    public boolean value;

    public PreferenceBoolean(PreferenceStore store, String key, boolean defaultValue) {
        this.store = store;
        Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean bl) {
        SharedPreferences.Editor editor = this.store.getPreferences().edit();
        editor.putBoolean(this.key, bl);
        // apply returns before the value reaches disk.
        editor.apply();
        this.value = bl;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
