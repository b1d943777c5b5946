/*
 * Singleton supplier of a ProtoFactory, wrapping a DefaultProtoFactory; get casts whatever the
 * delegate returns.
 */
package app.analytics;

import app.compat.FileUtils;

public final class ProtoFactoryHolder implements ValueSupplier {

  public final ValueSupplier delegate =
      FileUtils.toSerializable(new InstanceSupplier(new DefaultProtoFactory()));
  public static final ProtoFactoryHolder INSTANCE = new ProtoFactoryHolder();

  public ProtoFactoryHolder() {}

  @Override
  public final ProtoFactory get() {
    ProtoFactory result = (ProtoFactory) delegate.get();
    return result;
  }
}
