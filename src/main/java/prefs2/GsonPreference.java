/*
 * Base for a preference holding a Gson-serialised value of type T; it keeps the SharedPreferences,
 * the Gson instance and a TypeToken for T. The key is fixed to LocationPermissionRequestMeta for
 * every subclass, with a null default and an empty fallback string.
 */
package prefs2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;

public abstract class GsonPreference<T> {
    public final T defaultValue;
    public final String fallbackValue;
    public final Gson gson;
    public final String metaKey;
    public final SharedPreferences preferences;
    public final TypeToken<T> typeAdapter;

    public GsonPreference(SharedPreferences sharedPreferences, Gson gson2, TypeToken typeTokenBase) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
        Intrinsics.checkNotNullParameter(gson2, "gson");
        this.preferences = sharedPreferences;
        this.gson = gson2;
        this.metaKey = "LocationPermissionRequestMeta";
        this.typeAdapter = typeTokenBase;
        this.defaultValue = null;
        this.fallbackValue = "";
    }

    public final void delete() {
        // apply() changes the in-memory preferences at once and writes to disk in the background.
        this.preferences.edit().remove(this.metaKey).apply();
    }
}
