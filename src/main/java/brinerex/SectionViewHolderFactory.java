/*
 * Creates the holder for each section header view as a MultiItemViewHolder with 0 as its second
 * argument. It holds no state, so one shared instance serves every adapter.
 */
package brinerex;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SectionViewHolderFactory extends Lambda implements Function1 {
  public static final SectionViewHolderFactory instance = new SectionViewHolderFactory();

  public SectionViewHolderFactory() {
    super(1);
  }

  @Override
  public final Object invoke(Object o) {
    View view = (View) o;
    Intrinsics.checkNotNullParameter(view, "it");
    return new MultiItemViewHolder(view, 0);
  }
}
