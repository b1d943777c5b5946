/*
 * Resettable holder for a boolean rollout flag built once at class load, defaulting to true.
 */
package app.analytics;

public final class RolloutFlag implements Resettable {
    public static final FlagValue<Boolean> flag;

    static {
        flag = (FlagValue<Boolean>) new FlagBuilder(UriSource.uri(), false, true).withDefault(
                "measurement.client.firebase_feature_rollout.v1.enable",
                true
        );
    }

    public RolloutFlag() {
    }

    @Override
    public final boolean isEnabled() {
        // Reads the shared flag's current value on every call.
        return (Boolean) flag.value();
    }

    @Override
    public final void reset() {
    }
}
