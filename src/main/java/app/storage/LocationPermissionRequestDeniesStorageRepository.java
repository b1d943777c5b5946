/*
 * Stores one LocationPermissionDenies as a JSON string under the inherited metaKey. save
 * serializes it with the type from typeAdapter, and get parses it back with that same type, giving
 * null when no string is stored.
 */
package app.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import prefs2.GsonPreference;
import ru.fenrania.jaldenia.domain.models.LocationPermissionDenies;

/**
 * The last location-permission request and how often it was denied, kept as JSON.
 */
public final class LocationPermissionRequestDeniesStorageRepository extends GsonPreference<LocationPermissionDenies> {
    public LocationPermissionRequestDeniesStorageRepository(SharedPreferences preferences, Gson gson) {
        // The anonymous TypeToken subclass keeps the model's type available at runtime, which Gson
        // needs to build a typed value from JSON.
        super(preferences, gson, new TypeToken<LocationPermissionDenies>() {});
    }

    public final LocationPermissionDenies get() {
        String json = this.preferences.getString(this.metaKey, null);
        // A stored string that Gson cannot parse makes fromJson throw rather than return null.
        return json == null ? null : (LocationPermissionDenies) this.gson.fromJson(json, this.typeAdapter.getType());
    }

    public final void save(LocationPermissionDenies denies) {
        this.preferences.edit().putString(this.metaKey, this.gson.toJson(denies, this.typeAdapter.getType())).apply();
    }
}
