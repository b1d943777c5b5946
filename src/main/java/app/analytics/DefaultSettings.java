/*
 * Settings message whose base is constructed from SettingsDefaults.instance().
 */
package app.analytics;

import results.ResultUtils;

public final class DefaultSettings extends SettingsBase implements MessageType {
    public DefaultSettings(ResultUtils resultUtils) {
        super(SettingsDefaults.instance());
    }
}
