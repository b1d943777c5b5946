/*
 * Singleton supplier of a CompatFlag, wrapping a DefaultCompatFlag. initialize calls get and then
 * isEnabled on the result, discarding the answer.
 */
package app.analytics;

import app.compat.FileUtils;

public final class LazyCompatHolder implements ValueSupplier {

  public final ValueSupplier delegate =
      FileUtils.toSerializable(new InstanceSupplier(new DefaultCompatFlag()));
  public static final LazyCompatHolder INSTANCE = new LazyCompatHolder();

  public LazyCompatHolder() {}

  public static void initialize() {
    INSTANCE.get().isEnabled();
  }

  @Override
  public final CompatFlag get() {
    return (CompatFlag) delegate.get();
  }
}
