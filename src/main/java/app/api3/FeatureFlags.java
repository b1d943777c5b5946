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
}
