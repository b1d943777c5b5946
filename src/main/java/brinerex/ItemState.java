/*
 * Pairs a list item with whether it is selected, with value equality on both fields, so two states
 * differ even when only the flag changes.
 */
package brinerex;

import kotlin.jvm.internal.Intrinsics;

public final class ItemState<T> {
  public final T item;

  public final boolean isSelected;

  public ItemState(T item, boolean isSelected) {
    this.item = item;
    this.isSelected = isSelected;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other)
      return true;
      
    if(!(other instanceof ItemState))
      return false;
      
    var itemState = (ItemState) other;
    if(!Intrinsics.areEqual(item, itemState.item))
      return false;
    
    if(isSelected != itemState.isSelected)
      return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // Example: an item with hash 5 that is selected gives 5 * 31 + 1 = 156; a null item counts as
    // 0.
    return (isSelected ? 1 : 0) + (item == null ? 0 : item.hashCode()) * 31;
  }

  @Override
  public final String toString() {
    return "ItemState(item=" + item + ", isSelected=" + isSelected +')';
  }
}
