package brinerex;

import android.view.View;

import fd.l_2;

import gd.m_2;

import coroutine.context.f_2;

/**
 * Stateless, so one shared instance serves every section header.
 */
public final class SectionViewHolderFactory extends m_2 implements l_2 {
  public static final SectionViewHolderFactory instance = new SectionViewHolderFactory();

  public SectionViewHolderFactory() {
    super(1);
  }

  @Override
  public final Object invoke(Object o) {
    View view = (View) o;
    f_2.m(view, "it");
    // Second argument 0 is passed unchanged to MultiItemViewHolder.
    return new MultiItemViewHolder(view, 0);
  }
}
