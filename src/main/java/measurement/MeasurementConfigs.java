package measurement;

/** Holds the one flag source. */
public final class MeasurementConfigs {
    public static final MeasurementConfig DEFAULT = new MeasurementConfig();
}
