/*
 * Mutable timing record; PercentileStatsTask sets only its type and stats fields.
 */
package app.model2;

public final class TimingRecord {
    public Source source;
    public Target target;
    public Settings meta;
    public SettingsHolder extra;
    public TimingType type;
    public MetricValue stats;
    public Tags tags;
}
