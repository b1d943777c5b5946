/*
 * Worker-side step that forwards an event, or only the app info, to the bound measurement service.
 * If no service is bound the data is dropped and logged. A successful send is followed by
 * recording activity on the connector.
 */
package app.measurement;

public final class SendEventRunnable implements Runnable {
    public final EventParcel event;
    /**
     * When true, the send passes a null event so that only the app info goes to the service.
     */
    public final boolean mode;
    public final AppInfoParcel payload;
    public final ServiceConnector service;

    public SendEventRunnable(ServiceConnector connector, AppInfoParcel appInfo, boolean skipEvent, EventParcel event) {
        this.service = connector;
        this.payload = appInfo;
        this.mode = skipEvent;
        this.event = event;
    }

    @Override
    public final void run() {
        ServiceConnector connector = this.service;
        IMeasurementService measurementService = connector.boundService;
        // The bound service can be null at the time this runs, even though it was queued earlier,
        // so it is read once into a local and checked.
        if (measurementService == null) {
            ((AnalyticsRuntime) connector.runtime).getLog().error.log("Discarding data. Failed to send event to service");
            return;
        }
        app.checks.Checks.checkNotNull(this.payload);
        this.service.sendEvent(measurementService, this.mode ? null : this.event, this.payload);
        // Recorded only after sendEvent returns; a discarded send does not count as activity.
        this.service.recordActivity();
    }
}
