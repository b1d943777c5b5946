package app.fennotia;

import app.interactors.DeviceInteractor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one DeviceInteractor; the constructor rejects null, so the field is never null once built.
 */
public final class DeviceInteractorHolder {
    public final DeviceInteractor deviceInteractor;

    public DeviceInteractorHolder(DeviceInteractor deviceInteractor) {
        Intrinsics.checkNotNullParameter(deviceInteractor, "deviceInteractor");
        this.deviceInteractor = deviceInteractor;
    }
}
