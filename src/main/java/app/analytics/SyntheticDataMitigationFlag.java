/*
 * Experiment flag read from the flags content URI, registered with default false; isEnabled
 * unboxes its current Boolean value.
 */
package app.analytics;

import android.net.Uri;

public final class SyntheticDataMitigationFlag implements ExperimentFlag {

  public static final FlagValue FLAG;

  static {
    Uri uri = FlagUris.contentUri();
    FlagBuilder builder = new FlagBuilder(uri, false, true);
    FLAG = (FlagValue) builder.booleanFlag("measurement.collection.synthetic_data_mitigation", false);
  }

  @Override
  public final boolean isEnabled() {
    return (Boolean) FLAG.get();
  }
}
