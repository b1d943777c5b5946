/*
 * Analytics event named location_authorization_status_changed that carries whether location
 * permission was granted; the flag set in the constructor is the only parameter it reports.
 */
package ru.fenrania.jaldenia.domain.models;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Результат разрешения локации на запрос
 *
 * @param granted true = успех
 */
public final class LocationAuthorizationStatusChanged extends AnalyticsEventData {
    private final boolean granted;

    @Override
    public Map<String, Boolean> eventParameters() {
        // Builds a one-entry map from the key granted to the stored boolean, e.g. {granted=true}.
        return MapsKt.mapOf(TuplesKt.to("granted", this.granted));
    }

    public LocationAuthorizationStatusChanged(boolean granted) {
        super();
        this.granted = granted;
    }

    @Override
    public String getEventName() {
        return "location_authorization_status_changed";
    }
}
