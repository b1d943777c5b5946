/*
 * Runs a deferred upload for its UploadScheduler: when the DelayedRunnable base calls execute, it
 * first makes the scheduler ready, then logs a verbose line, then starts the scheduler's uploader.
 */
package app.measurement;

public final class DelayedUploadTask extends DelayedRunnable {
    public final UploadScheduler owner;

    @Override
    public final void execute() {
        UploadScheduler scheduler = this.owner;
        scheduler.ensureReady();
        ((AppComponent) scheduler.component).getLog().verbose.log("Starting upload from DelayedRunnable");
        scheduler.uploader.startUpload();
    }

    public DelayedUploadTask(UploadScheduler owner, ComponentHost host) {
        super(host);
        this.owner = owner;
    }
}
