package mlkit.common;

import android.content.Context;

import java.util.Objects;

public final class MlKitContext {

  public static final Object lock = new Object();

  public static MlKitContext instance;

  public com.google.firebase.components.ComponentRuntime componentRegistry;

  public static MlKitContext getInstance() {
    synchronized (lock) {
      // Fails when getInstance is called before initialization.
      com.google.android.gms.common.internal.Preconditions.checkState(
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
    // Rejects a context that has been replaced or deleted, so components are never handed out from
    // a stale instance.
    com.google.android.gms.common.internal.Preconditions.checkState(
        instance == this, "MlKitContext has been deleted");
    com.google.android.gms.common.internal.Preconditions.checkNotNull(componentRegistry);
    return (T) componentRegistry.get(type);
  }
}
