/*
 * Supplies two fixed texts: the title is the package-name constant and the subtitle is the version
 * constant.
 */
package app.pay;

import app.api3.TextSource;

public final class AppInfo implements TextSource {
    public final String packageName = "ru.fenrania.fdocmob";
    public final String version = "2.0.306";

    @Override
    public final String getTitle() {
        return this.packageName;
    }

    @Override
    public final String getSubtitle() {
        return this.version;
    }
}
