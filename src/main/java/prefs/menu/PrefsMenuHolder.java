/*
 * Gives subclasses three untyped fields whose meaning depends on the constructor used. Built with
 * a Context, the fields back wrapMenuItem and wrapSubMenu. These lazily create two ItemMap caches,
 * so each compat menu item or submenu gets one wrapper that later calls reuse. Built with an int,
 * the fields hold a float array and an int array sized from it. Built with SharedPreferences,
 * context holds the preferences and cacheKey holds a fixed key that readStoredInt looks up, while
 * subclasses supply the lifecycle callbacks.
 */
package prefs.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.SubMenu;

import binding.BindParams;
import maps.ItemMap;
import menuitems.CompatMenuItem;
import menuitems.CompatSubMenu;

/**
 * Shared base whose fields hold either menu wrapper caches or an int preference,
 * depending on the constructor used.
 */
public abstract class PrefsMenuHolder {

    public Object cacheKey;
    public Object menuCache;
    public Object context;

    public PrefsMenuHolder(Context context) {
        this.context = context;
    }

    /**
     * Items that are not CompatMenuItem pass through unchanged. For compat items the cache is
     * keyed by the original item, so asking twice for the same item returns the same wrapper
     * instance. This needs the Context constructor, since context is cast to Context when a
     * wrapper is built.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof CompatMenuItem) {
            CompatMenuItem supportMenuItem = (CompatMenuItem) menuItem;
            if (this.cacheKey == null) {
                this.cacheKey = new ItemMap<>();
            }
            MenuItem menuItem2 = (MenuItem) ((ItemMap) this.cacheKey).getOrDefault(supportMenuItem, null);
            if (menuItem2 == null) {
                menuItem2 = new MenuItemWrapper((Context) this.context, supportMenuItem);
                ((ItemMap) this.cacheKey).put(supportMenuItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }

    /**
     * Uses the same caching scheme as wrapMenuItem but keeps its own map in menuCache, so menu
     * items and submenus never share a cache.
     */
    public final SubMenu wrapSubMenu(SubMenu menu) {
        if (menu instanceof CompatSubMenu) {
            CompatSubMenu item = (CompatSubMenu) menu;
            if (this.menuCache == null) {
                this.menuCache = new ItemMap<>();
            }
            SubMenu subMenu = (SubMenu) ((ItemMap) this.menuCache).getOrDefault(item, null);
            if (subMenu == null) {
                subMenu = new SubMenuWrapper((Context) this.context, item);
                ((ItemMap) this.menuCache).put(item, subMenu);
            }
            return subMenu;
        }
        return menu;
    }

    /**
     * Sizes the arrays as two floats and one int per slot: size 4 gives 8 floats and 4 ints.
     */
    public PrefsMenuHolder(int size) {
        this.cacheKey = new float[size * 2];
        this.menuCache = new int[size];
    }

    /**
     * Requires a holder built by a SharedPreferences constructor, because context and cacheKey are
     * cast here. Checking contains first makes a missing key return null instead of getInt's
     * fallback of -1, so an absent value and a stored -1 stay distinguishable.
     */
    public final Integer readStoredInt() {
        if (((SharedPreferences) this.context).contains((String) this.cacheKey)) {
            return Integer.valueOf(((SharedPreferences) this.context).getInt((String) this.cacheKey, -1));
        }
        return null;
    }

    public PrefsMenuHolder(SharedPreferences prefs) {
        this.context = prefs;
        this.cacheKey = "PinNumberOfWrongEntered";
        this.menuCache = null;
    }

    /**
     * The given value is kept in menuCache; readStoredInt never reads it.
     */
    public PrefsMenuHolder(SharedPreferences prefs, Integer storedValue) {
        this.context = prefs;
        this.cacheKey = "PrescriptionsLastScheduledRc";
        this.menuCache = storedValue;
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onBind(BindParams params);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();

}
