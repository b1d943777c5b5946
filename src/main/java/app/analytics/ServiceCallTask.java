/*
 * Runs one MeasurementService call chosen by type. Type 0 sets a conditional user property from a
 * Bundle with the inherited timestamp. Type 1 ends ad unit exposure for a String with
 * elapsedRealtime. Any other type generates an event id into a BundleFuture. Each path requires
 * client.service to be non-null. On failure, only type 2 acts, setting a null bundle on its
 * BundleFuture.
 */
package app.analytics;

import android.os.Bundle;

import java.util.Objects;

public final class ServiceCallTask extends ServiceTask{

  public final int type;
  public final MeasurementClient client;
  public final Object task;

  @Override
  public final void execute() {
    switch (this.type) {
      case 0:
        MeasurementService propertyService = this.client.service;
        // A missing service throws NullPointerException with the message "null reference" before
        // the task object is cast or used.
        Objects.requireNonNull(propertyService, "null reference");
        propertyService.setConditionalUserProperty((Bundle) this.task, timestamp);
        break ;
      case 1:
        MeasurementService exposureService = this.client.service;
        Objects.requireNonNull(exposureService, "null reference");
        exposureService.endAdUnitExposure((String) this.task, elapsedRealtime);
        break;
      default:
        MeasurementService eventService = this.client.service;
        Objects.requireNonNull(eventService, "null reference");
        eventService.generateEventId((BundleFuture) this.task);
    }
  }

  public ServiceCallTask(MeasurementClient client, Object task, int type) {
    super(client, true);
    this.client = client;
    this.type   = type;
    this.task   = task;
  }

	@Override
	public final void onFailure() {
    // Types 0 and 1 do nothing on failure, and any type other than 2 that reached the default
    // branch of execute also gets no failure handling.
    switch (this.type) {
      case 2:
        ((BundleFuture) this.task).setBundle(null);
        break;
      }
  }



}
