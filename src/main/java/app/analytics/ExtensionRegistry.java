/*
 * Keeps extension entries in a map, which is either an immutable empty map or a fresh HashMap.
 * getGeneratedRegistry lazily publishes the shared EMPTY registry through the volatile
 * globalInstance, using double-checked locking.
 */
package app.analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {

  public static final ExtensionRegistry EMPTY = new ExtensionRegistry( true);

  public static volatile ExtensionRegistry emptyInstance;

  public static volatile ExtensionRegistry globalInstance;

  public final Map entries;

  public ExtensionRegistry(boolean empty) {
    entries = Collections.emptyMap();
  }

  public ExtensionRegistry() {
    this.entries = new HashMap();
  }

  public static ExtensionRegistry getGeneratedRegistry() {
    ExtensionRegistry lite = globalInstance;
    if (lite == null) {
      synchronized (ExtensionRegistry.class) {
        // The field is re-read under the lock, so threads that raced past the first null check do
        // not assign it twice.
        lite = globalInstance;
        if (lite == null) {
          lite = EMPTY;
          globalInstance = lite;
        }
      }
    }
    return lite;
  }
}
