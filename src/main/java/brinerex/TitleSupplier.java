package brinerex;

import fd.a_2;

import gd.m_2;

import ru.fenrania.fdocmob.R;

/**
 * Supplies the dialog title from resources; requireContext throws if the fragment is not attached.
 */
public final class TitleSupplier extends m_2 implements a_2 {
  public final BrineRexDialog<Object, Object> fragment;

  public TitleSupplier(BrineRexDialog<Object, Object> fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return fragment.requireContext().getString(R.string.month_selector_title);
  }
}
