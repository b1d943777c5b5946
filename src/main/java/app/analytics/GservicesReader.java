/*
 * Looks up string values by key. When built with a Context, it registers a SettingsObserver on
 * SettingsUris.CONTENT_URI; the no-argument form has no context, so read always returns null. read
 * runs its lookup through ImageUtil.callUnrestricted and turns IllegalState, NullPointer and
 * Security failures into a logged error and a null result.
 */
package app.analytics;

import android.content.Context;
import android.util.Log;

public final class GservicesReader implements ConfigSource {
    public static GservicesReader instance;

    public final Context context;
    public final SettingsObserver observer;

    public GservicesReader() {
        this.context = null;
        this.observer = null;
    }

    public GservicesReader(Context context) {
        this.context = context;
        this.observer = new SettingsObserver();

        // true makes the observer also fire for URIs beneath CONTENT_URI.
        context.getContentResolver().registerContentObserver(SettingsUris.CONTENT_URI, true, this.observer);
    }

    @Override
    public final String read(String str) {
        if (this.context == null) {
            return null;
        }

        try {
            return (String) app.measurement.ImageUtil.callUnrestricted(new scope.ValueRegistry(this, str, 5));
        } catch (IllegalStateException | NullPointerException | SecurityException e) {
            Log.e("GservicesLoader", "Unable to read GServices for: ".concat(String.valueOf(str)), e);
            return null;
        }
    }
}
