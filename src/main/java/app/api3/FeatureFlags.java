package app.api3;

/**
 * Boolean switches the caller reads for app state.
 */
public interface FeatureFlags {

    boolean isAuthorized();
    boolean isOnline();
    boolean isNotificationsEnabled();
    boolean isLocationEnabled();
    boolean isBiometricEnabled();

    /** The clinics map can be shown (Google Play services are on the device); else the list. */
    boolean isMapEnabled();

    /** The camera may be used (the photo chooser takes pictures). */
    boolean hasCameraPermission();

    /** Images on the device may be read (the photo chooser picks from the gallery). */
    boolean hasStoragePermission();
}
