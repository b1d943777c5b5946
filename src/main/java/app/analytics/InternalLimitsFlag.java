/*
 * Boolean feature flag from the flags content URI, registered with default true alongside a long
 * id flag; isEnabled reads the flag's current value.
 */
package app.analytics;

import android.net.Uri;

public final class InternalLimitsFlag implements BooleanFlag {

  public static final FlagValue FLAG;

  static {
    Uri uri = FlagUris.contentUri();
    FlagBuilder builder = new FlagBuilder(uri, false, true);
    FLAG = (FlagValue) builder.booleanFlag("measurement.validation.internal_limits_internal_event_params", true);
    builder.longFlag("measurement.id.validation.internal_limits_internal_event_params", 0L);
  }

  @Override
  public final boolean isEnabled() {
    return (boolean) FLAG.get();
  }
}
