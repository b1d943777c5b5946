/*
 * Server side of the measurement binder interface. It reads each transaction's arguments from the
 * parcel in a fixed order and rejects leftover data. It then either checks the caller and queues
 * the work on the service's worker thread, replying at once, or runs a query and writes its result
 * to the reply. Every case casts this to MeasurementServiceImpl, so only that subclass can be
 * used.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

import app.analytics.BinderStub;
import app.analytics.ParcelHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class MeasurementServiceStub extends BinderStub implements IMeasurementService {
    public MeasurementServiceStub() {
        // Interface descriptor passed to the base binder class; it must match the descriptor the
        // client writes, or calls are refused.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        List list;
        switch (code) {
            // Code 1 logs an event: a null event or a failed app check throws before anything is
            // queued.
            case 1: {
                EventParcel event = (EventParcel) ParcelHelper.readTyped(parcel, EventParcel.CREATOR);
                AppInfoParcel appInfo = (AppInfoParcel) ParcelHelper.readTyped(parcel, AppInfoParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                Objects.requireNonNull(event, "null reference");
                service.validateApp(appInfo);
                // The reply is written before the queued task runs, so the client does not wait
                // for the event to be stored.
                service.runOnWorker(new app.tasks.ServiceCallTask(service, event, appInfo, 2));
                reply.writeNoException();
                return true;
            }
            // Code 2 sets a user property, using the same check-then-queue pattern as code 1.
            case 2: {
                UserAttributeParcel property = (UserAttributeParcel) ParcelHelper.readTyped(parcel, UserAttributeParcel.CREATOR);
                AppInfoParcel appInfo = (AppInfoParcel) ParcelHelper.readTyped(parcel, AppInfoParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                Objects.requireNonNull(property, "null reference");
                service.validateApp(appInfo);
                service.runOnWorker(new app.tasks.ServiceCallTask(service, property, appInfo, 3));
                reply.writeNoException();
                return true;
            }
            // Code 4 queues an app-level task for the validated app.
            case 4: {
                AppInfoParcel appInfo = (AppInfoParcel) ParcelHelper.readTyped(parcel, AppInfoParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                service.validateApp(appInfo);
                service.runOnWorker(new AppInfoTask(service, appInfo, 1));
                reply.writeNoException();
                return true;
            }
            // Code 5 logs an event on behalf of an explicit appId rather than an AppInfoParcel.
            case 5: {
                EventParcel event = (EventParcel) ParcelHelper.readTyped(parcel, EventParcel.CREATOR);
                String appId = parcel.readString();
                // This string is read and dropped so the cursor moves past it; otherwise
                // enforceNoDataAvail would see leftover data.
                parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                Objects.requireNonNull(event, "null reference");
                app.checks.Checks.checkNotEmpty(appId);
                // Here the caller check runs against the appId string, since no AppInfoParcel
                // arrives with this code.
                service.checkCaller(appId, true);
                service.runOnWorker(new app.tasks.ServiceEventTask(service, event, appId, 1));
                reply.writeNoException();
                return true;
            }
            // Code 6 queues another app-level worker task for the validated app.
            case 6: {
                AppInfoParcel appInfo = (AppInfoParcel) ParcelHelper.readTyped(parcel, AppInfoParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                service.validateApp(appInfo);
                service.runOnWorker(new app.work.ServiceWorkTask(service, appInfo, 3));
                reply.writeNoException();
                return true;
            }
            // Code 7 is a blocking query: it submits to the worker and waits on the future on the
            // binder thread before replying.
            case 7: {
                AppInfoParcel appInfo = (AppInfoParcel) ParcelHelper.readTyped(parcel, AppInfoParcel.CREATOR);
                boolean includeInternal = parcel.readInt() != 0;
                ParcelHelper.enforceNoDataAvail(parcel);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                service.validateApp(appInfo);
                String appId = appInfo.appId;
                app.checks.Checks.checkNotNull(appId);
                Future future = service.core.getWorker().submit(new UserAttributesQuery(service, appId, 1));
                try {
                    List<UserAttribute> attributes = (List) ((FutureTask) future).get();
                    list = new ArrayList(attributes.size());
                    for (UserAttribute attribute : attributes) {
                        // Internal names are returned only when the caller asked for them with a
                        // nonzero flag.
                        if (includeInternal || !MeasurementUtils.isInternalName(attribute.name)) {
                            list.add(new UserAttributeParcel(attribute));
                        }
                    }
                } catch (InterruptedException | ExecutionException e) {
                    service.core.getLog().error.logArgs("Failed to get user properties. appId", MeasurementLog.wrap(appInfo.appId), e);
                    // On interruption or a failed query the reply carries a null list, which the
                    // client must accept as "no result" rather than an empty list.
                    list = null;
                }
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            // Code 9 runs synchronously and returns raw bytes for the event.
            case 9: {
                EventParcel event = (EventParcel) ParcelHelper.readTyped(parcel, EventParcel.CREATOR);
                String appId = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                byte[] bytes = ((MeasurementServiceImpl) this).getEventsBytes(event, appId);
                reply.writeNoException();
                reply.writeByteArray(bytes);
                return true;
            }
            // Code 10 reads timestamp, name, value and appId in that order.
            case 10: {
                long timestamp = parcel.readLong();
                String name = parcel.readString();
                String value = parcel.readString();
                String appId = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                ((MeasurementServiceImpl) this).logEventTimed(timestamp, name, value, appId);
                reply.writeNoException();
                return true;
            }
            // Code 11 replies with the app instance id string, which may be null if the
            // implementation returns null.
            case 11: {
                AppInfoParcel appInfo = (AppInfoParcel) ParcelHelper.readTyped(parcel, AppInfoParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                String appInstanceId = ((MeasurementServiceImpl) this).getAppInstanceId(appInfo);
                reply.writeNoException();
                reply.writeString(appInstanceId);
                return true;
            }
            case 12: {
                ConditionalPropertyParcel property = (ConditionalPropertyParcel) ParcelHelper.readTyped(parcel, ConditionalPropertyParcel.CREATOR);
                AppInfoParcel appInfo = (AppInfoParcel) ParcelHelper.readTyped(parcel, AppInfoParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                ((MeasurementServiceImpl) this).setConditionalUserProperty(property, appInfo);
                reply.writeNoException();
                return true;
            }
            // Code 13 takes the appId from the property itself, requires a non-null nested
            // property and checks the caller by that id.
            case 13: {
                ConditionalPropertyParcel property = (ConditionalPropertyParcel) ParcelHelper.readTyped(parcel, ConditionalPropertyParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                Objects.requireNonNull(property, "null reference");
                app.checks.Checks.checkNotNull(property.property);
                app.checks.Checks.checkNotEmpty(property.appId);
                service.checkCaller(property.appId, true);
                // A new parcel built from the received one is what gets queued for the worker.
                ConditionalPropertyParcel copy = new ConditionalPropertyParcel(property);
                service.runOnWorker(new app.work.ServiceWorkTask(service, copy, 2));
                reply.writeNoException();
                return true;
            }
            // Code 14 reads origin and prefix, then the int flag, then the app info; the flag is
            // any nonzero int.
            case 14: {
                String origin = parcel.readString();
                String prefix = parcel.readString();
                ClassLoader classLoader = ParcelHelper.classLoader;
                boolean includeInternal = parcel.readInt() != 0;
                AppInfoParcel appInfo = (AppInfoParcel) ParcelHelper.readTyped(parcel, AppInfoParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                list = ((MeasurementServiceImpl) this).getUserPropertiesForApp(origin, prefix, includeInternal, appInfo);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            // Code 15 queries by explicit appId rather than by app info.
            case 15: {
                String appId = parcel.readString();
                String origin = parcel.readString();
                String prefix = parcel.readString();
                ClassLoader classLoader = ParcelHelper.classLoader;
                boolean includeInternal = parcel.readInt() != 0;
                ParcelHelper.enforceNoDataAvail(parcel);
                list = ((MeasurementServiceImpl) this).getUserProperties(appId, origin, prefix, includeInternal);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            // Code 16 lists conditional user properties matching origin and prefix for the app.
            case 16: {
                String origin = parcel.readString();
                String prefix = parcel.readString();
                AppInfoParcel appInfo = (AppInfoParcel) ParcelHelper.readTyped(parcel, AppInfoParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                list = ((MeasurementServiceImpl) this).getConditionalUserProperties(origin, prefix, appInfo);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            // Code 17 lists user properties by appId and origin, with no internal flag.
            case 17: {
                String appId = parcel.readString();
                String origin = parcel.readString();
                String prefix = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                list = ((MeasurementServiceImpl) this).getUserPropertiesByOrigin(appId, origin, prefix);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            // Code 18 skips validateApp and only requires a non-empty appId, checking the caller
            // with false as the second argument.
            case 18: {
                AppInfoParcel appInfo = (AppInfoParcel) ParcelHelper.readTyped(parcel, AppInfoParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                app.checks.Checks.checkNotEmpty(appInfo.appId);
                service.checkCaller(appInfo.appId, false);
                service.runOnWorker(new AppInfoTask(service, appInfo, 0));
                reply.writeNoException();
                return true;
            }
            // Code 19 passes a consent bundle for the checked app to the worker.
            case 19: {
                Bundle bundle = (Bundle) ParcelHelper.readTyped(parcel, Bundle.CREATOR);
                AppInfoParcel appInfo = (AppInfoParcel) ParcelHelper.readTyped(parcel, AppInfoParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                service.validateApp(appInfo);
                String appId = appInfo.appId;
                app.checks.Checks.checkNotNull(appId);
                service.runOnWorker(new ConsentTask(service, appId, bundle));
                reply.writeNoException();
                return true;
            }
            // Code 20 starts a session for the app synchronously.
            case 20: {
                AppInfoParcel appInfo = (AppInfoParcel) ParcelHelper.readTyped(parcel, AppInfoParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                ((MeasurementServiceImpl) this).beginSession(appInfo);
                reply.writeNoException();
                return true;
            }
            // Returning false reports the code as unhandled to the code that called this method.
            default:
                return false;
        }
    }
}
