/*
 * Carries fixed string and color resource ids for a service-not-available alert; every instance,
 * including the shared Singleton.INSTANCE, holds the same three ids.
 */
package app.schedulefilter.model;

import ru.fenrania.fdocmob.R;

public abstract class ServiceNotAvailableMessage {
    public final int titleRes = R.string.schedule_filter_service_not_available_title;
    public final int descriptionRes = R.string.schedule_filter_service_not_available_description;
    public final int backgroundColorRes = R.color.alert_background;

    public static final class Singleton extends ServiceNotAvailableMessage {
        public static final Singleton INSTANCE = new Singleton();
    }
}
