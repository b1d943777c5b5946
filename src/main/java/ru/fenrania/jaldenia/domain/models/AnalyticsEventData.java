/*
 * Base for analytics events: subclasses supply a name and may override eventParameters, which
 * otherwise returns null.
 */
package ru.fenrania.jaldenia.domain.models;

import java.util.Map;

public abstract class AnalyticsEventData {

    public abstract String getEventName();

    public Map<String, ?> eventParameters() {
        return null;
    }
}
