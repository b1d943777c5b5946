/*
 * Builds the month selector's sectioned list adapter for a BrineRexDialog, wiring item holders,
 * row clicks and section header holders to that dialog.
 */
package brinerex;

import app.ui.sections.SectionedListAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.fdocmob.R;

public final class AdapterFactory extends Lambda implements Function0 {
  public final BrineRexDialog<Object, Object> fragment;

  public AdapterFactory(BrineRexDialog<Object, Object> dialog) {
    super(0);
    fragment = dialog;
  }

  @Override
  public final Object invoke() {
    // Every call makes a new adapter with new handlers, all bound to the same dialog.
    return new SectionedListAdapter<>(R.layout.item_month_selector,
    new ViewHolderFactory(fragment), new MonthClickHandler(fragment),
    R.layout.item_month_selector_section, SectionViewHolderFactory.instance, null,
    false, false, 672);
  }
}
