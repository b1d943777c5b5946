/*
 * Keeps the settings taken from a builder, cast to SettingsData when constructed.
 */
package app.model2;

import settings.SettingsBuilder;

public final class SettingsHolder {
    public final SettingsData settings;

    public SettingsHolder(SettingsBuilder builder) {
        this.settings = (SettingsData) builder.settings;
    }
}
