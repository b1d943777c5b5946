/*
 * Dismiss listener with two extra callbacks, for allow and deny.
 */
package app.dialog;

public interface PermissionRequestListener extends DismissListener {
    void onAllowClicked();

    void onDenyClicked();
}
