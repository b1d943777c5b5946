package app.analytics;

import kotlin.ResultKt;

public final class DefaultSettings extends SettingsBase implements MessageType {
    public DefaultSettings(ResultKt resultUtils) {
        super(SettingsDefaults.instance());
    }
}
