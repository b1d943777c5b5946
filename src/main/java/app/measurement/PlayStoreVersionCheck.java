/*
 * Checks whether the installed store app is new enough for install referrer use by comparing its
 * package version code with a fixed minimum. Every failure path, a missing package manager or any
 * exception such as the package being absent, returns false and is logged verbosely.
 */
package app.measurement;

public final class PlayStoreVersionCheck {
    public final AnalyticsRuntime service;

    public PlayStoreVersionCheck(UploadManager manager) {
        this.service = manager.runtime;
    }

    public final boolean isPlayStoreCompatible() {
        try {
            app.pm.AppPackageManager packageManager = app.pm.PackageWrappers.forContext(this.service.context);
            if (packageManager != null) {
                // The comparison is inclusive: a version code equal to the threshold counts as
                // compatible.
                return packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
            }
            this.service.getLog().verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            return false;
        } catch (Exception e) {
            this.service.getLog().verbose.logArg("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
