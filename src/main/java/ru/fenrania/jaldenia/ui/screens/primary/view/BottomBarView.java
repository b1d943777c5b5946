/*
 * Bottom navigation bar with five tabs, each paired with the screen factory it opens. The
 * constructor inflates bottom_bar_view and builds tabScreens from the tab views it finds.
 * setTabListener gives every tab a click handler that reports its factory to one callback.
 * setActiveTabByScreen enables the tab whose factory has the given class and disables all the
 * others. The more tab can also be given its own click callback.
 */
package ru.fenrania.jaldenia.ui.screens.primary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.norrora.TypedClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.navigation.EntryScreen;
import app.navigation.ScreenFactory;

import ru.fenrania.fdocmob.R;

import app.ui.listitems.ClickListener;

/**
 * Нижняя навигационная панель.
 */
public final class BottomBarView extends FrameLayout {

	public static final int DEFAULT_TAB_INDEX = 0;

	/**
	 * Insertion-ordered map from each tab view to its factory: home, services, medical card, more,
	 * entry. This order decides which tab is picked first in setActiveTabByScreen.
	 */
	public final Map<BottomBarTabView, ScreenFactory> tabScreens;

	public LinkedHashMap viewCache;

	/**
	 * Same lookup cache as the tab view: a hit skips findViewById, and a miss is not stored.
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

	public BottomBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(attrs, "attrs");
		// Created before inflation because the tab lookups below go through findCachedView.
		this.viewCache = new LinkedHashMap();
		View.inflate(context, R.layout.bottom_bar_view, this);

		// Each factory is created once here and reused on every later click of its tab.
		Pair homeTab = new Pair((BottomBarTabView) this.findCachedView(R.id.bottom_bar_home_tab),
				new ScreenFactory.HomeScreen());
		Pair servicesTab = new Pair((BottomBarTabView) this.findCachedView(R.id.bottom_bar_services_tab),
				new ScreenFactory.ServicesScreen());
		Pair medicalCardTab = new Pair((BottomBarTabView) this.findCachedView(R.id.bottom_bar_medical_card_tab),
				new ScreenFactory.MedicalCardScreen());
		Pair moreTab = new Pair((BottomBarTabView) this.findCachedView(R.id.bottom_bar_more_tab),
				new ScreenFactory.MoreScreen());
		Pair entryTab = new Pair((BottomBarTabView) this.findCachedView(R.id.bottom_bar_entry_tab),
				new EntryScreen());

		this.tabScreens = MapsKt.mapOf(new Pair[]{homeTab, servicesTab, medicalCardTab, moreTab, entryTab});
	}

	public final void setActiveTabByScreen(KClass<? extends ScreenFactory> screen) {
		Intrinsics.checkNotNullParameter(screen, "screen");
		Map tabs = this.tabScreens;
		LinkedHashMap matching = new LinkedHashMap();
		Iterator iterator = tabs.entrySet().iterator();

		Map.Entry entry;
		while(iterator.hasNext()) {
			entry = (Map.Entry) iterator.next();
			// Matching compares exact runtime classes, so an instance of a subclass of a tab's
			// factory class matches no tab.
			if(Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(((ScreenFactory) entry.getValue()).getClass()), screen)) {
				matching.put(entry.getKey(), entry.getValue());
			}
		}

		Map filtered = matching;
		((BottomBarTabView) CollectionsKt.toList(filtered.keySet()).get(0)).setState(true);
		tabs = this.tabScreens;
		matching = new LinkedHashMap();
		iterator = tabs.entrySet().iterator();

		while(iterator.hasNext()) {
			entry = (Map.Entry) iterator.next();
			// The second pass keeps every tab whose factory class differs, for example the other
			// four tabs when the class is HomeScreen, and disables each of them.
			if(!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(((ScreenFactory) entry.getValue()).getClass()), screen)) {
				matching.put(entry.getKey(), entry.getValue());
			}
		}

		filtered = matching;
		iterator = filtered.keySet().iterator();

		while(iterator.hasNext()) {
			((BottomBarTabView) iterator.next()).setState(false);
		}

	}

	/**
	 * A view keeps only its last OnClickListener. If setTabListener runs after this method, it
	 * replaces the more tab's callback; if it runs before, this callback replaces the tab listener
	 * there.
	 */
	public final void setOnMoreClickCallback(Function0<Unit> onClick) {
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		((BottomBarTabView) this.findCachedView(R.id.bottom_bar_more_tab)).setOnClickListener(new TypedClickListener(onClick, 1));
	}

	public final void setTabListener(Function1<? super ScreenFactory, Unit> onTabClick) {
		Intrinsics.checkNotNullParameter(onTabClick, "onTabClick");
		Iterable tabViews = this.tabScreens.keySet();
		Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(tabViews, 10));
		BottomBarTabView tabView;
		for(Iterator iterator = tabViews.iterator();
			iterator.hasNext(); results.add(Unit.INSTANCE)) {
			tabView = (BottomBarTabView) iterator.next();
			// Each tab's ClickListener receives the callback, this bar and that tab's own view.
			tabView.setOnClickListener(new ClickListener(onTabClick, this, tabView, 1));
		}

	}
}
