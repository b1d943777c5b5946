/*
 * Update mode enum that carries, for each mode, whether it is flexible and the string resources
 * for its title, update button and optional skip button.
 */
package app.update;

import ru.fenrania.fdocmob.R;

public enum UpdateMode {
    IMMEDIATE(false, R.string.app_is_outdated_immediate_title, R.string.app_is_outdated_immediate_update_button, null),
    /**
     * Only FLEXIBLE has a skip button resource; IMMEDIATE leaves skipButtonRes null.
     */
    FLEXIBLE(true, R.string.app_is_outdated_flexible_title, R.string.app_is_outdated_flexible_update_button, Integer.valueOf((int) R.string.app_is_outdated_flexible_skip_button));
    
    public final boolean flexible;
    public final int titleRes;
    public final int updateButtonRes;
    public final Integer skipButtonRes;

    private UpdateMode(boolean flexible, int titleRes, int updateButtonRes, Integer skipButtonRes) {
        this.flexible = flexible;
        this.titleRes = titleRes;
        this.updateButtonRes = updateButtonRes;
        this.skipButtonRes = skipButtonRes;
    }
}
