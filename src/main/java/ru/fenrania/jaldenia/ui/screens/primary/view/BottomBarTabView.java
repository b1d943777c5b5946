/*
 * One tab of the bottom bar. It inflates bottom_bar_tab and fills its icon and title from the
 * BottomBarTabView styled attributes. The icon starts disabled. setState later enables or disables
 * the icon and the title together, which is how BottomBarView marks the active tab. Child views
 * are found once and cached by id.
 */
package ru.fenrania.jaldenia.ui.screens.primary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.fdocmob.R;

import styleable.ViewStyleables;

/**
 * Элемент нижней навигационной панели.
 */
public final class BottomBarTabView extends FrameLayout {

	/**
	 * Searches the hierarchy only on the first request for an id. A missing id returns null and is
	 * not cached, so it is searched again on the next call.
	 */
	public final View findCachedView(int id) {
		LinkedHashMap cache = this.viewCache;
		Object view;
		if((view = cache.get(id)) == null) {
			view = this.findViewById(id);
			if(view == null) {
				return null;
			}

			cache.put(id, view);
		}

		return (View) view;
	}

	public BottomBarTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(attrs, "attrs");
		// The cache must exist before findCachedView runs below, so it is created before inflation
		// and before any lookup.
		this.viewCache = new LinkedHashMap();
		View.inflate(context, R.layout.bottom_bar_tab, this);
		// Index 0 is read as the shade flag, 1 as the icon resource and 2 as the title. A missing
		// icon gives resource 0, and a missing title becomes an empty string.
		TypedArray attributes = context.obtainStyledAttributes(attrs, ViewStyleables.BottomBarTabView, 0, 0);
		Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026e.BottomBarTabView, 0, 0)");
		int icon = attributes.getResourceId(1, 0);
		String text = attributes.getString(2);
		if(text == null) {
			text = "";
		}

		boolean shade = attributes.getBoolean(0, false);
		ImageView imageView = (ImageView) this.findCachedView(R.id.bottom_bar_tab_icon);
		imageView.setImageResource(icon);
		imageView.setEnabled(false);
		// A shaded tab gets a circular background and 12 pixels of elevation, lifting its icon
		// above the other tabs.
		if(shade) {
			imageView.setBackgroundResource(R.drawable.circle_shade);
			imageView.setElevation(12.0F);
		}

		TextView titleView = (TextView) this.findCachedView(R.id.bottom_bar_tab_title);
		titleView.setText(text);
	}

	public LinkedHashMap viewCache;

	public final void setState(boolean enabled) {
		ImageView iconView = (ImageView) this.findCachedView(R.id.bottom_bar_tab_icon);
		iconView.setEnabled(enabled);
		TextView titleView = (TextView) this.findCachedView(R.id.bottom_bar_tab_title);
		titleView.setEnabled(enabled);
	}
}
