/*
 * Holder for one visit row: findItemViewById fills a per-holder map from view id to child view on
 * first use, while bind only checks that the item is a non-null UiVisit and leaves the row's views
 * unchanged.
 */
package visit.list;

import brinerex.MapUtilsKt;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import ui.adapter.BaseViewHolder;

import java.util.LinkedHashMap;

import ui.visit.UiVisit;

public final class VisitViewHolder extends BaseViewHolder {
  public static final int DEFAULT_VIEW_TYPE = 0;
  public LinkedHashMap viewCache;

  // Looks a child view up once and keeps it for later calls
  public final View findItemViewById(int i) {
    LinkedHashMap linkedHashMap = this.viewCache;
    View view = (View) linkedHashMap.get(Integer.valueOf(i));
    if (view == null) {
      View view2 = this.containerView;
      // With no container view or an id that is not found, null is returned and nothing is cached,
      // so the next call searches again.
      if (view2 == null || (view = view2.findViewById(i)) == null) {
        return null;
      }
      linkedHashMap.put(Integer.valueOf(i), view);
    }
    return view;
  }

  @Override
  public final void bind(Object obj, int i, Function2 binaryFunction) {
    UiVisit uiVisit = (UiVisit) obj;
    Intrinsics.checkNotNullParameter(uiVisit, "item");
  }

  public VisitViewHolder(View view) {
    super(view);
    this.viewCache = MapUtilsKt.createMap(view, "itemView");
  }
}
