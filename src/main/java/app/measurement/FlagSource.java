package app.measurement;

/**
 * Where a measurement flag's value comes from.
 */
public interface FlagSource {
}
