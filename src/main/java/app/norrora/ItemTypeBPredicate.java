/*
 * Dispatch check for the adapter-delegate DSL: an entry belongs to this delegate exactly when it
 * is a UiServiceGroupHeader. The list and position are ignored, and null gives false.
 */
package app.norrora;

import appointments.UiServiceGroupHeader;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeBPredicate extends Lambda implements Function3 {
  public static final ItemTypeBPredicate INSTANCE = new ItemTypeBPredicate();

  @Override
  public final Object invoke(Object currentItem, Object items, Object position) {
    return currentItem instanceof UiServiceGroupHeader;
  }

  public ItemTypeBPredicate() {
    super(3);
  }
}
