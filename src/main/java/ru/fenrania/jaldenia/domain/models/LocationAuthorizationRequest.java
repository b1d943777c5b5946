/*
 * Analytics event whose only override supplies the fixed event name
 * location_authorization_request.
 */
package ru.fenrania.jaldenia.domain.models;

/**
 * Запрос разрешения на локацию
 */
public final class LocationAuthorizationRequest extends AnalyticsEventData {
    @Override
    public String getEventName() {
        return "location_authorization_request";
    }
}
