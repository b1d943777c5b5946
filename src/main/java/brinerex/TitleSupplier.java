/*
 * Supplies the month selector title from the dialog's resources, looked up again on each call.
 */
package brinerex;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.fdocmob.R;

public final class TitleSupplier extends Lambda implements Function0 {
  public final BrineRexDialog<Object, Object> fragment;

  public TitleSupplier(BrineRexDialog<Object, Object> fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // requireContext throws IllegalStateException if the dialog is not attached.
    return fragment.requireContext().getString(R.string.month_selector_title);
  }
}
