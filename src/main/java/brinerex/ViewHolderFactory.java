/*
 * Creates the holder for each month item view and hands it the dialog's label formatter.
 */
package brinerex;

import android.view.View;

import app.privilege2.ItemViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderFactory extends Lambda implements Function1 {
  public final BrineRexDialog<Object, Object> fragment;

  public ViewHolderFactory(BrineRexDialog<Object, Object> dialog) {
    super(1);
    fragment = dialog;
  }

  @Override
  public final Object invoke(Object o) {
    View view = (View) o;
    Intrinsics.checkNotNullParameter(view, "it");
    // The formatter is fetched for each holder, so an override such as LabelledBrineRexFragment's
    // is the one the rows use.
    return new ItemViewHolder(view, fragment.getItemLabelFormatter());
  }
}
