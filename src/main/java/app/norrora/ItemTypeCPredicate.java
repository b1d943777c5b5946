/*
 * Shared three-argument check that claims a list entry only when it is an OtherRequestItem,
 * ignoring the other items and the position; a null entry yields false.
 */
package app.norrora;

import appointments.OtherRequestItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeCPredicate extends Lambda implements Function3 {
  public static final ItemTypeCPredicate INSTANCE = new ItemTypeCPredicate();

  @Override
  public final Object invoke(Object currentItem, Object items, Object position) {
    return currentItem instanceof OtherRequestItem;
  }

  public ItemTypeCPredicate() {
    super(3);
  }
}
