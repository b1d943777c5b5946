/*
 * Delayed task bound to a service connector that logs a warning, through the connector's runtime,
 * when queued work has waited too long.
 */
package app.measurement;

public final class QueueDelayTask extends DelayedTask {
    public final ServiceConnector owner;

    public QueueDelayTask(ServiceConnector connector, TaskHost host) {
        super(host);
        this.owner = connector;
    }

    @Override
    public final void logQueueWarning() {
        ((AnalyticsRuntime) this.owner.runtime).getLog().warning.log("Tasks have been queued for a long time");
    }
}
