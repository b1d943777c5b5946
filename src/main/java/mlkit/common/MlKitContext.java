/*
 * Process-wide singleton whose components come from a registry. Under the lock, getInstance checks
 * that an instance is set. getComponent checks that this object is still the stored instance and
 * that the registry is present, then looks up the class; getApplicationContext looks up Context
 * this way.
 */
package mlkit.common;

import android.content.Context;

import java.util.Objects;

public final class MlKitContext {

  public static final Object lock = new Object();

  public static MlKitContext instance;

  public b9.l_2 componentRegistry;

  public static MlKitContext getInstance() {
    synchronized (lock) {
      b6.q_2.l(
          instance != null, "MlKitContext has not been initialized");
      MlKitContext context = instance;
      Objects.requireNonNull(context, "null reference");
      return context;
    }
  }

  public Context getApplicationContext() {
    return (Context) getComponent(Context.class);
  }

  public <T> T getComponent(Class<T> type) {
    b6.q_2.l(
        instance == this, "MlKitContext has been deleted");
    b6.q_2.i(componentRegistry);
    return (T) componentRegistry.a(type);
  }
}
