/*
 * A BrineRexDialog whose row labels always come from DefaultItemLabelFormatter, which reads each
 * item's text as a date in one pattern, rewrites it in another and capitalizes it. It also keeps a
 * per-instance map from view id to found view. findViewCached fills that map lazily, and it is
 * emptied when the view is destroyed.
 */
package brinerex;

import android.view.View;

import app.measurement.AppHelpers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Locale;


import kotlin.jvm.internal.Intrinsics;

public final class LabelledBrineRexFragment<K, T> extends BrineRexDialog<K, T> {
  public final Function1<T, String> labelFormatter;

  /**
   * Keys are boxed view ids, and only views that were actually found are stored, never null.
   */
  public LinkedHashMap viewCache9;

  public LabelledBrineRexFragment() {
    this((Function1) null, 1, (DefaultConstructorMarker) null);
  }

  // The passed formatter is not used; the default formatter is always set.
  public LabelledBrineRexFragment(Function1 itemLabelFormatter, int i, DefaultConstructorMarker $constructor_marker) {
    super(null, 1, null);
    this.labelFormatter = DefaultItemLabelFormatter.instance;
    Intrinsics.checkNotNullParameter(this.labelFormatter, "itemLabelFormatter");
    this.viewCache9 = new LinkedHashMap();
  }

  /** Clears the cached views. */
  @Override
  public final void clearViewCache() {
    this.viewCache9.clear();
  }

  /**  Finds a view by [id] with caching. */
  @Override
  public final View findViewCached(int id) {
    var viewCache9 = this.viewCache9;

    var cachedView = viewCache9.get(id);

    // On a miss with no root view or no matching id, the method returns null and caches nothing,
    // so the next call looks again.
    if(cachedView == null) {
      var view = this.getView();

      if(view != null) {
        view = view.findViewById(id);
        if(view != null) {
          viewCache9.put(id, view);
          return view;
        }
      }
      return null;
    }

    return (View) cachedView;
  }

  @Override
  public final Function1<T, String> getItemLabelFormatter() {
    return this.labelFormatter;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Cleared after teardown so that a later view hierarchy is never served views from the
    // destroyed one.
    this.clearViewCache();
  }

  /**
   * One shared instance serves every fragment and relies on the static formatters in DateFormats.
   */
  public static final class DefaultItemLabelFormatter extends Lambda implements Function1 {
    public static final DefaultItemLabelFormatter instance = new DefaultItemLabelFormatter();

    public DefaultItemLabelFormatter() {
      super(1);
    }

    @Override
    public final Object invoke(Object item) {
      // Item text is treated as a date and reformatted between the short and long patterns, then
      // passed with the default locale to capitalize.
      var formattedItem = AppHelpers.reformatDate(String.valueOf(item), DateFormats.dateFormatShort, DateFormats.dateFormatLong);
      // The default locale is read on every call, so a locale change affects the labels formatted
      // afterwards.
      var locale = Locale.getDefault();
      
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
      return kotlin.text.StringsKt.capitalize(formattedItem, locale);
    }
  }
}
