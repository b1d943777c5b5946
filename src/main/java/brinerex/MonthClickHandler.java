/*
 * Handles a click on a month row of a BrineRexDialog by updating the dialog's selected set, then
 * the reset button and the adapter. The index argument is ignored.
 */
package brinerex;

import android.widget.TextView;

import app.dialog.BaseMvpBottomSheetDialog;
import app.ui.ViewUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.fdocmob.R;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class MonthClickHandler extends Lambda implements Function2 {
  public final BrineRexDialog<Object, Object> fragment;

  public MonthClickHandler(BrineRexDialog<Object, Object> dialog) {
    super(2);
    fragment = dialog;
  }

  @Override
  public final Object invoke(Object state, Object index) {
    var item = (ItemState) state;
    Intrinsics.checkNotNullParameter(item, "monthState");

    // Single selection replaces the whole set with this item and requests a dismissal, while multi
    // selection toggles the item in or out.
    if(fragment.singleSelection) {
      fragment.selectedItems.clear();
      fragment.selectedItems.add(item.item);
      BaseMvpBottomSheetDialog.dismissDelayed(fragment, 0L, 1, null);
    } else {
      if(fragment.selectedItems.contains(item.item)) {
        fragment.selectedItems.remove(item.item);
      } else 
        fragment.selectedItems.add(item.item);
    }

    // findViewCached returns null when the view is gone, which makes the following check fail, so
    // this relies on the dialog view still existing.
    var timSelResetButton = (TextView) fragment.findViewCached(R.id.tiled_selector_reset_button);
    Intrinsics.checkNotNullExpressionValue(timSelResetButton, "tiled_selector_reset_button");
    ViewUtils.setVisibleOrGone(timSelResetButton, !fragment.selectedItems.isEmpty(), 8);
    fragment.updateAdapter();
    
    return Unit.INSTANCE;
  }
}
