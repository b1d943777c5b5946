/*
 * Builds a search bar view from a layout and applies XML attributes to its edit field and date
 * filter button. It exposes setters that attach text, cancel and date filter callbacks. Every
 * child lookup goes through findCachedView, which stores findViewById results in viewCache. For
 * that reason the cache must exist and the layout must be inflated before any lookup. A
 * BetterViewAnimator child switches between a progress view and an icon to show the loading state.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;

import attrs.ViewStyleables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

import app.ui.ViewUtils;

import pdfview.ContextUtils;

import listeners.ClickDispatcher;

import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.fdocmob.R;

import ui.widgets.DispatchingClickListener;
import ui.widgets.SearchBarClearAction;
import ui.widgets.SearchBarTextListener;

/**
 * Search bar
 */

public final class SearchBar extends LinearLayout {

    public SearchBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Assigned before inflation and before every findCachedView call, because that method
        // reads this map without a null check.
        viewCache = ContextUtils.newViewCache(context, "context");
        inflate(context, R.layout.view_search_bar, this);
        // Both default style arguments are 0, so no default style resource is applied.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ViewStyleables.SearchBar, DEFAULT_FLAGS, DEFAULT_FLAGS);

        // If the attribute at index 8 is missing, getString yields null and the layout's own hint
        // stays in place.
        String hint = typedArray.getString(8);
        if (hint != null) {
            ((AppCompatEditText) findCachedView(R.id.search_bar_field)).setHint(hint);
        }

        // Index 10 falls back to false when the attribute is absent.
        setDateFilterState(typedArray.getBoolean(10, false));
        // Default listeners are attached here. A View holds a single click listener, so
        // setOnCancelClickListener later replaces the cancel button's dispatcher. In contrast,
        // addSearchTextListener adds more watchers alongside this one.
        addSearchTextListener(new SearchBarTextListener(this));
        ((ImageButton) findCachedView(R.id.search_bar_cancel_button)).setOnClickListener(new ClickDispatcher(this, 1));

        AppCompatEditText searchBarEditText = (AppCompatEditText) findCachedView(R.id.search_bar_field);
        ViewUtils.bindClearAction(searchBarEditText, new SearchBarClearAction(this));

        // All attribute reads happen above this line, because the array must not be used after it
        // is recycled.
        typedArray.recycle();
    }

    public final void setLoadingState(boolean loading) {
        BetterViewAnimator animator = (BetterViewAnimator) findCachedView(R.id.search_bar_animator);
        // Example: setLoadingState(true) passes the progress view's id to the animator, and false
        // passes the icon's id.
        View view = loading ? findCachedView(R.id.search_bar_progress) : findCachedView(R.id.search_bar_icon);
        animator.setVisibleChildId(view.getId());
    }

    /**
     * Add callback on each symbol change in the edit field
     */
    public final void addSearchTextListener(Function1<? super CharSequence, ?> callback) {
        AppCompatEditText editText = (AppCompatEditText) findCachedView(R.id.search_bar_field);
        // The raw cast lets a callback with any return type fit the watcher's Unit-typed
        // constructor. Each call adds another watcher rather than replacing earlier ones.
        editText.addTextChangedListener(new SearchTextWatcher((Function1) callback));
    }

    public final void setOnCancelClickListener(Function0<Unit> listener) {
        ImageButton cancelButton = (ImageButton) findCachedView(R.id.search_bar_cancel_button);
        cancelButton.setOnClickListener(new DispatchingClickListener(this, listener, 0));
    }

    public final void setDateFilterState(boolean value) {
        ImageButton dateFilterButton = (ImageButton) findCachedView(R.id.search_bar_date_filter_button);
        ViewUtils.setVisibleOrGone(dateFilterButton, value, 8);
    }

    public final void setDateFilterBadgeState(boolean value) {
        View dateFilterBadge = findCachedView(R.id.search_bar_date_filter_button_badge);
        ViewUtils.setVisibleOrGone(dateFilterBadge, value, 8);
    }

    public final void setOnDateFilterClickListener(Function0<Unit> listener) {
        ImageButton dateFilterButton = (ImageButton) findCachedView(R.id.search_bar_date_filter_button);
        ViewUtils.setOnClickCallback(dateFilterButton, new DateFilterCallback(listener));
    }

    @Override
    public final void clearFocus() {
        super.clearFocus();

        AppCompatEditText editText = (AppCompatEditText) findCachedView(R.id.search_bar_field);
        // Focus is dropped first, and then the keyboard is hidden for the edit field.
        ViewUtils.hideKeyboard(editText);
    }

    /**
     * Looks up a child view by id, caching the result
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = viewCache;
        View view = (View) cache.get(id);
        // Only non-null results are stored, so a missing id is searched again on every call. A
        // cached view stays in the map for the bar's lifetime.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    // region Fields
    public static final int DEFAULT_FLAGS = 0;
    public LinkedHashMap viewCache;

    // endregion
}
