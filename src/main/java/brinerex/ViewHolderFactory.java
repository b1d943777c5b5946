package brinerex;

import android.view.View;

import app.privilege2.ItemViewHolder;

import fd.l_2;

import gd.m_2;

import coroutine.context.f_2;

/**
 * Builds an item view holder per row view, reading the dialog's label formatter at creation time.
 */
public final class ViewHolderFactory extends m_2 implements l_2 {
  public final BrineRexDialog<Object, Object> fragment;

  public ViewHolderFactory(BrineRexDialog<Object, Object> dialog) {
    super(1);
    fragment = dialog;
  }

  @Override
  public final Object invoke(Object o) {
    View view = (View) o;
    f_2.m(view, "it");
    return new ItemViewHolder(view, fragment.getItemLabelFormatter());
  }
}
