/*
 * Four flow kinds: registration, two password resets, adding a profile.
 */
package app.ui.auth;

public enum FlowType {
    REGISTRATION,
    PASSWORD_RESET,
    PASSWORD_RESET_IN_SETTINGS,
    ADD_PROFILE;

    private FlowType() {
    }
}
