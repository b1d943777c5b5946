package app.analytics;

public interface BooleanFlag {

  /** Checks if this feature flag is enabled. */
  public abstract boolean isEnabled();
}
