/*
 * Returns the package that owns the app's resources, found by looking up a known string resource.
 * If that lookup fails, it falls back to the context's own package name.
 */
package app.measurement;

import android.content.Context;
import android.content.res.Resources;

import ru.fenrania.fdocmob.R;

public final class PackageNameResolver {
    public static String resolvePackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException ex) {
            return context.getPackageName();
        }
    }
}
