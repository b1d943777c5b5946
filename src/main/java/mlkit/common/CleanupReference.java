/*
 * Phantom reference tied to a queue; it carries the set it belongs to and a cleanup action that
 * the constructor sets to the shared no-op runnable.
 */
package mlkit.common;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {

  public final Set pendingSet;

  public final Runnable cleanupAction;

  public CleanupReference(
      Object object,
      ReferenceQueue referenceQueue,
      Set pendingSet) {
    super(object, referenceQueue);
    this.pendingSet = pendingSet;
    this.cleanupAction = NoOpRunnable.instance;
  }
}
