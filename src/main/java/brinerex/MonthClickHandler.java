package brinerex;

import android.widget.TextView;

import app.dialog.BaseMvpBottomSheetDialog;
import app.ui.ViewUtils;

import fd.p_2;

import gd.m_2;

import ru.fenrania.fdocmob.R;

import app.util.result.j_2;

import coroutine.context.f_2;

public final class MonthClickHandler extends m_2 implements p_2 {
  public final BrineRexDialog<Object, Object> fragment;

  public MonthClickHandler(BrineRexDialog<Object, Object> dialog) {
    super(2);
    fragment = dialog;
  }

  @Override
  public final Object invoke(Object state, Object index) {
    var item = (ItemState) state;
    f_2.m(item, "monthState");

    // Single selection replaces any previous choice and dismisses at once; multi selection toggles
    // membership.
    if(fragment.singleSelection) {
      fragment.selectedItems.clear();
      fragment.selectedItems.add(item.item);
      BaseMvpBottomSheetDialog.dismissWithDelay$default(fragment, 0L, 1, null);
    } else {
      if(fragment.selectedItems.contains(item.item)) {
        fragment.selectedItems.remove(item.item);
      } else 
        fragment.selectedItems.add(item.item);
    }

    // Reset button is shown only while something is selected, otherwise gone; the adapter is then
    // refreshed to redraw states.
    var timSelResetButton = (TextView) fragment.findViewCached(R.id.tiled_selector_reset_button);
    f_2.l(timSelResetButton, "tiled_selector_reset_button");
    ViewUtils.setVisibleOrGone(timSelResetButton, !fragment.selectedItems.isEmpty(), 8);
    fragment.updateAdapter();
    
    return j_2.a;
  }
}
