package brinerex;

import android.view.View;

import app.measurement.AppHelpers;

import fd.l_2;

import gd.h_2;
import gd.m_2;

import java.util.LinkedHashMap;
import java.util.Locale;

import nd.j_2;

import coroutine.context.f_2;

public final class LabelledBrineRexFragment<K, T> extends BrineRexDialog<K, T> {
  public final l_2<T, String> labelFormatter;

  public LinkedHashMap viewCache9;

  public LabelledBrineRexFragment() {
    this((l_2) null, 1, (h_2) null);
  }

  // The passed formatter is not used; the default formatter is always set.
  public LabelledBrineRexFragment(l_2 itemLabelFormatter, int i, h_2 $constructor_marker) {
    super(null, 1, null);
    this.labelFormatter = DefaultItemLabelFormatter.instance;
    f_2.m(this.labelFormatter, "itemLabelFormatter");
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
    // Cache keyed by view id; only non-null lookups are stored, so a missing view is searched
    // again on every call.
    var viewCache9 = this.viewCache9;

    var cachedView = viewCache9.get(id);

    if(cachedView == null) {
      // Without a root view nothing can be found, and null is returned without caching.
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
  public final l_2<T, String> getItemLabelFormatter() {
    return this.labelFormatter;
  }

  @Override
  public final void onDestroyView() {
    // Clearing after the view is destroyed keeps the cache from handing out views of a destroyed
    // layout.
    super.onDestroyView();
    this.clearViewCache();
  }

  public static final class DefaultItemLabelFormatter extends m_2 implements l_2 {
    public static final DefaultItemLabelFormatter instance = new DefaultItemLabelFormatter();

    public DefaultItemLabelFormatter() {
      super(1);
    }

    @Override
    public final Object invoke(Object item) {
      // Item text is treated as a date and reformatted between the short and long patterns, then
      // passed with the default locale to j_2.B.
      var formattedItem = AppHelpers.reformatDate(String.valueOf(item), DateFormats.dateFormatShort, DateFormats.dateFormatLong);
      var locale = Locale.getDefault();
      
      f_2.l(locale, "getDefault()");
      return j_2.B(formattedItem, locale);
    }
  }
}
