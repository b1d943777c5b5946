/*
 * Decides by type alone whether a list entry goes to this delegate: true only for IntIdItem
 * instances, false for null, with items and position unused.
 */
package app.norrora;

import appointments.IntIdItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ItemTypeDPredicate extends Lambda implements Function3 {
  public static final ItemTypeDPredicate INSTANCE = new ItemTypeDPredicate();

  @Override
  public final Object invoke(Object currentItem, Object items, Object position) {
    return currentItem instanceof IntIdItem;
  }

  public ItemTypeDPredicate() {
    super(3);
  }
}
