/*
 * Binder interface of the measurement service. Write calls identify the calling app with an
 * AppInfoParcel or an explicit appId, and query calls return lists of parcelables. The stub in
 * this package decodes each transaction code into one of these methods, so argument order here
 * matches the order the stub reads from the parcel.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IMeasurementService extends IInterface {
    /**
     * Lookups take origin and prefix filters; includeInternal decides whether names flagged
     * internal are returned.
     */
    List getConditionalUserProperties(String origin, String prefix, AppInfoParcel appInfo);

    List getUserProperties(String appId, String origin, String prefix, boolean includeInternal);

    List getUserPropertiesByOrigin(String appId, String origin, String prefix);

    List getUserPropertiesForApp(String origin, String prefix, boolean includeInternal, AppInfoParcel appInfo);

    void logEventTimed(long timestamp, String name, String value, String appId);

    void setConditionalUserProperty(ConditionalPropertyParcel property, AppInfoParcel appInfo);

    void beginSession(AppInfoParcel appInfo);

    void endSession(AppInfoParcel appInfo);

    String getAppInstanceId(AppInfoParcel appInfo);

    /**
     * Returns raw bytes for the given event; the stub writes them back to the caller unchanged.
     */
    byte[] getEventsBytes(EventParcel event, String appId);

    void logEvent(EventParcel event, AppInfoParcel appInfo);

    void resetData(AppInfoParcel appInfo);

    void setConsent(Bundle bundle, AppInfoParcel appInfo);

    void setUserProperty(UserAttributeParcel property, AppInfoParcel appInfo);

    void startUpload(AppInfoParcel appInfo);
}
