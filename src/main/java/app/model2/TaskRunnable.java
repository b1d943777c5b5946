/*
 * A single Runnable that picks one of many unrelated jobs by its kind code, casting target and
 * argument to the types that job needs. The jobs, by kind: 0 delivers a finished future's float
 * result to a callback; 1 runs a delayed task off the main thread; 2 sends a conditional user
 * property; 3 reads a config value under a lock; 4 and 5 send the current screen or consent
 * settings to a measurement service; 6 queues upload work; 7 builds the upload components; 8
 * chains a task continuation; 9 notifies a failure listener; 10 drains a cleanup queue. Any other
 * kind releases a barcode scanner task. Because the kind fixes the cast types, a mismatched target
 * or argument fails with ClassCastException when run.
 */
package app.model2;

import android.os.Bundle;
import android.os.RemoteException;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import app.compat.FileUtils;
import app.measurement.ConfigFlags;
import app.measurement.ConfigProvider;
import app.measurement.ConsentSettings;
import app.measurement.DelayedTask;
import app.measurement.EventParcel;
import app.measurement.IMeasurementService;
import app.measurement.MeasurementHost;
import app.measurement.MeasurementWorker;
import app.measurement.PersistedLong;
import app.measurement.PlayStoreVersionCheck;
import app.measurement.PropertyComponent;
import app.measurement.ScreenInfo;
import app.measurement.ServiceConnector;
import app.measurement.UploadConfig;
import app.measurement.UploadController;
import app.measurement.UploadMonitor;
import app.measurement.UploadRules;
import app.measurement.UploadSender;
import app.measurement.UploadSessions;
import app.measurement.UploadSettings;
import app.measurement.UploadStore;
import app.measurement.UserAttribute;
import app.measurement.UserPropertyParcel;
import app.tasks.FailureListener;
import app.tasks.TaskCallback;
import app.tasks.TaskContinuation;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;
import app.tasks.TaskOutcome;
import app.tasks.TaskSource;
import app.tasks.WrappedExecutionException;
import checks.Checks;
import details.OptionsDetailsBuilder;
import exec.SyncExecutor;
import holders.Disposables;
import mlkit.barcode.BarcodeScannerTask;
import mlkit.barcode.OptionsMapper;
import mlkit.common.BaseTask;
import mlkit.common.CleanupReference;
import shared.ModelRegistry;
import shared.ResultUtils;
import shared.ScannerRegistry;
import text.DescriptionBuilder;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch taken in run, and so fixes which types target and argument must have.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    
    /**
     * Fixes the kind at 6, so run queues this runnable on the controller.
     */
    public TaskRunnable(UploadController controller, Runnable runnable) {
        this.kind = 6;
        this.target = controller;
        this.argument = runnable;
    }

    public TaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Takes argument before target, the reverse of the three-argument constructor, so callers must
     * check the order.
     */
    public TaskRunnable(Object argument, Object target, int kind, android.support.v4.media.a_2 marker) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // A failure already recorded on the future goes straight to the callback, and the
                // result is not read.
                Throwable failure = ((InternalFuture) target).getFailure();
                if (failure != null) {
                    ((FloatResultCallback) argument).onFailure(failure);
                    return;
                }
                Object result;
                // An ExecutionException is unwrapped so the callback sees the task's own cause.
                // Runtime exceptions and errors are passed on as they are.
                try {
                    Future future = (Future) target;
                    // The future must already be done, because get would otherwise block this
                    // thread.
                    if (!future.isDone()) {
                        throw new IllegalStateException(FavoriteDoctorsDaoImpl.format("Future was expected to be done: %s", future));
                    }
                    boolean interrupted = false;
                    // get is retried after each interrupt until it returns, so the result is still
                    // read. The interrupt flag is then restored, or restored before rethrowing, so
                    // later code still sees it.
                    while (true) {
                        try {
                            result = future.get();
                            break;
                        } catch (InterruptedException e2) {
                            interrupted = true;
                        } catch (Throwable th) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                } catch (ExecutionException e3) {
                    ((FloatResultCallback) argument).onFailure(e3.getCause());
                    return;
                } catch (RuntimeException e4) {
                    ((FloatResultCallback) argument).onFailure(e4);
                    return;
                } catch (Error e5) {
                    ((FloatResultCallback) argument).onFailure(e5);
                    return;
                }
                FloatResultCallback callback = (FloatResultCallback) argument;
                Float progress = (Float) result;
                // Only a result of at least 1.0 updates the tracker and reports. For example, 0.5
                // skips both, while 1.0 stores the value and notifies under the tracker lock, then
                // reports.
                if (progress >= 1.0f) {
                    ValueTracker tracker = callback.tracker;
                    float value = progress;
                    synchronized (tracker.lock) {
                        tracker.value = value;
                        tracker.notifyChanged(false);
                    }
                    callback.tracker.report(callback.subject, callback.label, progress, callback.extra);
                }
                // busy is cleared on every success path, but not when a failure was delivered
                // above.
                callback.tracker.busy.set(false);
                return;
            }
            case 1: {
                MeasurementWorker worker = (MeasurementWorker) this.target;
                worker.checkReady();
                // On the main thread the runnable reposts itself to the worker's scheduler and
                // returns, so the delayed task only runs on another thread.
                if (ResultUtils.isMainThread()) {
                    worker.scheduler().post(this);
                    return;
                }
                DelayedTask delayedTask = (DelayedTask) argument;
                // scheduledAt is reset to 0 before execute, and a task already at 0 is skipped. A
                // second run after the first therefore finds 0 and does nothing.
                boolean wasScheduled = delayedTask.scheduledAt != 0L;
                delayedTask.scheduledAt = 0L;
                if (wasScheduled) {
                    delayedTask.execute();
                }
                return;
            }
            case 2: {
                PropertyComponent component = (PropertyComponent) this.argument;
                Bundle bundle = (Bundle) this.target;
                component.checkOnWorkerThread();
                component.checkInitialized();
                // The bundle, name, origin and value are all checked before anything is sent.
                Checks.checkNotNull(bundle);
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                Checks.checkNotEmpty(name);
                Checks.checkNotEmpty(origin);
                Checks.checkNotNull(bundle.get("value"));
                MeasurementHost host = (MeasurementHost) component.host;
                // With measurement disabled, only a debug message is logged and nothing is sent.
                if (!host.isEnabled()) {
                    host.log().debug.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                UserAttribute attribute = new UserAttribute(name, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
                EventParcel triggeredEvent;
                EventParcel timedOutEvent;
                EventParcel expiredEvent;
                // Each of the three events is built from its own name and params keys. If any of
                // them throws IllegalArgumentException, the whole property is dropped without a
                // log.
                try {
                    triggeredEvent = host.utils().createEvent(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true);
                    timedOutEvent = host.utils().createEvent(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true);
                    expiredEvent = host.utils().createEvent(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true);
                } catch (IllegalArgumentException unused) {
                    return;
                }
                // The attribute takes triggered_timestamp, while the parcel takes
                // creation_timestamp, trigger_timeout and time_to_live directly from the bundle.
                UserPropertyParcel userPropertyParcel = new UserPropertyParcel(bundle.getString("app_id"), origin, attribute, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                host.serviceClient().sendConditionalProperty(userPropertyParcel);
                return;
            }
            case 3: {
                // The target reference is both the result holder and the monitor. The value is set
                // while its lock is held, and notify runs in finally, so a waiting thread wakes
                // even if the lookup throws.
                synchronized ((AtomicReference) this.target) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) this.target;
                        MeasurementHost host = (MeasurementHost) ((PropertyComponent) argument).host;
                        atomicReference.set(host.config.get(host.identity().appId(), ConfigFlags.LOOKUP_KEY));
                    }
                    finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            }
            case 4: {
                ServiceConnector connector = (ServiceConnector) this.argument;
                IMeasurementService service = connector.service;
                // Without a connected service, the error is logged and nothing is sent.
                if (service == null) {
                    ((MeasurementHost) connector.host).log().error.log("Failed to send current screen to service");
                    return;
                }
                // markActive is reached only when the remote call returns normally. A
                // RemoteException is logged instead.
                try {
                    ScreenInfo screen = (ScreenInfo) this.target;
                    // A null screen is still sent, as id 0 with a null name and class name.
                    if (screen == null) {
                        service.logEventTimed(0L, null, null, ((MeasurementHost) connector.host).context.getPackageName());
                    } else {
                        service.logEventTimed(screen.id, screen.name, screen.className, ((MeasurementHost) connector.host).context.getPackageName());
                    }
                    ((ServiceConnector) this.argument).markActive();
                } catch (RemoteException e7) {
                    ((MeasurementHost) ((ServiceConnector) this.argument).host).log().error.log("Failed to send current screen to the service", e7);
                }
                return;
            }
            case 5: {
                ServiceConnector connector = (ServiceConnector) this.argument;
                IMeasurementService service = connector.service;
                if (service == null) {
                    ((MeasurementHost) connector.host).log().error.log("Failed to send consent settings to service");
                    return;
                }
                // The consent settings must be non-null. markActive follows only a successful
                // beginSession, and a RemoteException is logged.
                try {
                    Checks.checkNotNull((ConsentSettings) this.target);
                    service.beginSession((ConsentSettings) this.target);
                    ((ServiceConnector) this.argument).markActive();
                }
                catch (RemoteException e6) {
                    ((MeasurementHost) ((ServiceConnector) this.argument).host).log().error.log("Failed to send consent settings to the service", e6);
                }
                return;
            }

            case 6: {
                ((UploadController) this.target).checkReady();
                UploadController controller = (UploadController) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The work is queued on the worker thread. The list is created on first use, the
                // runnable is appended, and runPendingTasks then processes the queue.
                controller.scheduler().checkOnWorkerThread();
                if (controller.pendingTasks == null) {
                    controller.pendingTasks = new ArrayList<>();
                }
                controller.pendingTasks.add(runnable);
                ((UploadController) this.target).runPendingTasks();
                return;
            }

            case 7: {
                UploadController controller = (UploadController) this.argument;
                controller.scheduler().checkOnWorkerThread();
                // The upload components are created in a fixed order, and each is initialized
                // before it is stored on the controller.
                controller.versionCheck = new PlayStoreVersionCheck(controller);
                UploadStore store = new UploadStore(controller);
                store.initialize();
                controller.store = store;
                UploadConfig uploadConfig = controller.uploadConfig();
                ConfigProvider configProvider = controller.configProvider;
                // A missing config provider throws NullPointerException with the message "null
                // reference", and no later component is built.
                Objects.requireNonNull(configProvider, "null reference");
                uploadConfig.provider = configProvider;
                UploadSettings settings = new UploadSettings(controller);
                settings.initialize();
                controller.settings = settings;
                UploadRules rules = new UploadRules(controller);
                rules.initialize();
                controller.rules = rules;
                UploadSessions sessions = new UploadSessions(controller);
                sessions.initialize();
                controller.sessions = sessions;
                UploadSender sender = new UploadSender(controller);
                sender.initialize();
                controller.sender = sender;
                controller.monitor = new UploadMonitor(controller);
                // A mismatch between the two counters is only logged, and initialized is still set
                // to true.
                if (controller.createdComponents != controller.initializedComponents) {
                    controller.log().error.log("Not all upload components initialized", controller.createdComponents, controller.initializedComponents);
                }
                controller.initialized = true;
                controller.scheduler().checkOnWorkerThread();
                UploadStore currentStore = controller.store;
                UploadController.checkComponent(currentStore);
                currentStore.prepare();
                // startTime is set to the current wall-clock time only when it reads 0, so a start
                // time that is already stored is kept.
                if (controller.settings.startTime.get() == 0L) {
                    PersistedLong startTime = controller.settings.startTime;
                    startTime.set(System.currentTimeMillis());
                }
                controller.finishInitialization();
                return;
            }
            case 8: {
                TaskImpl task;
                try {
                    // The continuation turns the finished task into a new one, and its failures go
                    // to the sink. A WrappedExecutionException is unwrapped when its cause is an
                    // Exception and passed whole otherwise; any other exception is passed
                    // directly.
                    task = (TaskImpl) ((TaskContinuation) ((TaskCallback) argument).source).apply((TaskImpl) target);
                }
                catch (WrappedExecutionException wrapped) {
                    if (wrapped.getCause() instanceof Exception) {
                        ((TaskOutcome) ((TaskCallback) argument).sink).setException((Exception) wrapped.getCause());
                        return;
                    }
                    ((TaskOutcome) ((TaskCallback) argument).sink).setException(wrapped);
                    return;
                }
                catch (Exception v) {
                    ((TaskOutcome) ((TaskCallback) argument).sink).setException(v);
                    return;
                }
                // A null task from the continuation is reported to the sink as a
                // NullPointerException.
                if (task == null) {
                    ((TaskOutcome) ((TaskCallback) argument).sink).setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The same callback is registered for success, failure and cancellation on
                // TaskExecutors.DIRECT.
                SyncExecutor executor = TaskExecutors.DIRECT;
                task.addSuccessListener(executor, (TaskCallback) argument);
                task.addFailureListener(executor, (TaskCallback) argument);
                task.addCancelListener(executor, (TaskCallback) argument);
                return;
            }
            case 9: {
                TaskCallback callback = (TaskCallback) this.argument;
                // The listener is read and called while callback.source's lock is held. A null
                // sink means nothing is called, and the task's exception must be non-null.
                synchronized (callback.source) {
                    FailureListener listener = (FailureListener) callback.sink;
                    if (listener != null) {
                        Exception exception = ((TaskImpl) this.target).getException();
                        Objects.requireNonNull(exception, "null reference");
                        listener.onFailure(exception);
                    }
                }
                return;
            }
            case 10: {
                final ReferenceQueue pollReferenceQueue = (ReferenceQueue)this.target;
                final Set phantomCleanupRegistrations = (Set)this.argument;
                // remove blocks until a reference is queued. Only a reference still found in its
                // registrations set is cleared and has its cleanup action run, and the loop stops
                // once the given set is empty.
                while (!phantomCleanupRegistrations.isEmpty()) {
                    try {
                        final CleanupReference cleanupReference = (CleanupReference) pollReferenceQueue.remove();
                        if (cleanupReference.registrations.remove(cleanupReference)) {
                            cleanupReference.clear();
                            cleanupReference.cleanupAction.run();
                        }
                    }
                    catch (InterruptedException ex) {
                        // keep draining while registrations remain
                    }
                }
                return;
            }
            default: {
                BaseTask baseTask = (BaseTask) this.target;
                TaskSource taskSource = (TaskSource) this.argument;
                // pendingCount drops on every run and must not go below zero. Only the run that
                // brings it to 0 releases the detector, logs a close event and clears running.
                int remaining = baseTask.pendingCount.decrementAndGet();
                Checks.checkState(remaining >= 0);
                if (remaining == 0) {
                    BarcodeScannerTask scannerTask = (BarcodeScannerTask) baseTask;
                    synchronized (scannerTask) {
                        scannerTask.detector.release();
                        BarcodeScannerTask.closedOnce = true;
                        EventLogger eventLogger = scannerTask.eventLogger;
                        ScannerEvent event = new ScannerEvent();
                        // The close event records the thick or thin model type and the mapped
                        // scanner options.
                        event.modelType = scannerTask.thickModel ? ModelVariant.TYPE_THICK : ModelVariant.TYPE_THIN;
                        OptionsDetailsBuilder detailsBuilder = new OptionsDetailsBuilder();
                        detailsBuilder.options = OptionsMapper.map(scannerTask.options);
                        event.details = new OptionsDetails(detailsBuilder);
                        eventLogger.log(EventFactory.wrap(event), EventType.ON_DEVICE_BARCODE_CLOSE);
                    }
                    baseTask.running.set(false);
                }
                // Both registries are cleared and the task source is completed with null on every
                // run, not only the last one.
                ScannerRegistry.entries.clear();
                ModelRegistry.entries.clear();
                taskSource.setResult(null);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Only kind 0 gets a custom description, built by linking the callback in as the builder's
        // new tail node. Other kinds use Object's default.
        switch (this.kind) {
            default:
                return super.toString();
            case 0: {
                DescriptionBuilder builder = new DescriptionBuilder(TaskRunnable.class.getSimpleName());
                ResultCallback value = (ResultCallback) this.argument;
                Disposables disposables = new Disposables((FileUtils) null);
                ((Disposables) builder.tail).next = disposables;
                builder.tail = disposables;
                disposables.value = value;
                return builder.toString();
            }
        }
    }

}
