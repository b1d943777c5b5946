/*
 * Predicate over UiServiceType that matches by id alone, so a changed copy of the captured entry
 * still matches; any other argument type throws ClassCastException.
 */
package app.norrora;

import appointments.UiServiceType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemEqualsPredicate extends Lambda implements Function1 {
  public final UiServiceType item;

  @Override
  public final Object invoke(Object o) {
    UiServiceType other = (UiServiceType) o;
    return other.id == item.id;
  }

  public ItemEqualsPredicate(UiServiceType item) {
    super(1);
    this.item = item;
  }
}
