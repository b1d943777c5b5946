package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import ui.widgets.ActionMenuClickListener;

import ru.fenrania.fdocmob.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import navigation.NavigationClickListener;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Base toolbar with blue styles; subclasses change the look by overriding the three getters.
 */
public class MainToolbar extends Toolbar {
    public static final int $stable = 0;
    public static final int UNSET = 0;
    /** The default-arguments mask of the calls that give every argument. */
    public static final int defaultMode = 0;

    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT = 0;
    public final int titleStyle = R.style.ToolbarTitle;
    public final int subtitleStyle = R.style.ToolbarSubtitle;
    public final int navigationIconRes = R.drawable.ic_baseline_arrow_blue;

    public MainToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Default-argument variant: sets up navigation, without a click action when it is defaulted
    public static void setupNavigation$default(MainToolbar toolbar, Function0 onClick, int mask, Object marker) {
        toolbar.setupNavigation((mask & 1) != 0 ? null : onClick);
    }

    /** The name some screens call the same default-argument variant by. */
    public static void setup(MainToolbar toolbar, Function0 onClick, int mask, Object marker) {
        setupNavigation$default(toolbar, onClick, mask, marker);
    }

    public final void setMenuItemClickAction(int itemId, final Function0<Unit> action) {
        // Does nothing when the item is absent, e.g. before the menu is inflated.
        MenuItem item = getMenu().findItem(itemId);
        if (item != null) {
            item.setOnMenuItemClickListener(new ActionMenuClickListener(action));
        }
    }

    /** The name the healthcare message screen calls the same default-argument variant by. */
    public static void setupNavigationDefault(MainToolbar toolbar, Function0 onClick, int mask, Object marker) {
        setupNavigation$default(toolbar, onClick, mask, marker);
    }

    /** The name the promotional offer screen calls the same default-argument variant by. */
    public static void setup$default(MainToolbar toolbar, Function0 onClick, int mask, Object marker) {
        setupNavigation$default(toolbar, onClick, mask, marker);
    }

    /** The name the entry screen sets the back arrow by. */
    public final void setup(Function0<Unit> onClick) {
        setupNavigation(onClick);
    }

    /** The name the protocol preview sets its file action by. */
    public final void setOnMenuItemClick(int itemId, Function0<Unit> action) {
        setMenuItemClickAction(itemId, action);
    }

    public final void setupNavigation(Function0<Unit> onClick) {
        setNavigationIcon(AppCompatResources.getDrawable(getContext(), getNavigationIconRes()));
        setNavigationOnClickListener(new NavigationClickListener(onClick, this, 2));
    }

    /** The name the More tab's sub-screens set the back arrow by. */
    public final void setNavigationActionDefault(Function0<Unit> onClick) {
        setupNavigation(onClick);
    }

    /** The same variant under the name the privilege service screen calls it by. */
    public static void setNavigationActionDefault(MainToolbar toolbar, Function0 onClick, int mask, Object marker) {
        setupNavigation$default(toolbar, onClick, mask, marker);
    }

    /** The names the family access and add profile screens call the same default-argument variant by. */
    public static void setDefaults$default(MainToolbar toolbar, Function0 onClick, int mask, Object marker) {
        setupNavigation$default(toolbar, onClick, mask, marker);
    }

    public static void applyNavigationDefaults$default(MainToolbar toolbar, Function0 onClick, int mask, Object marker) {
        setupNavigation$default(toolbar, onClick, mask, marker);
    }

    /** The name the privileges for you screen calls the same default-argument variant by. */
    public static void setTitle$default(MainToolbar toolbar, Function0 onClick, int mask, Object marker) {
        setupNavigation$default(toolbar, onClick, mask, marker);
    }

    /** Its default-argument variant: the back arrow, without a click action when it is defaulted. */
    public static void setNavigationActionDefault$default(MainToolbar toolbar, Function0 onClick, int mask, Object marker) {
        setupNavigation$default(toolbar, onClick, mask, marker);
    }

    /** The name most screens set the back arrow by. */
    public final void setNavigationAction(Function0<Unit> onClick) {
        setupNavigation(onClick);
    }

    /** The back arrow with no action of its own (the recovery screen). */
    public final void setNavigationAction() {
        setupNavigation(null);
    }

    public int getNavigationIconRes() {
        return navigationIconRes;
    }

    public int getSubtitleStyle() {
        return subtitleStyle;
    }

    public int getTitleStyle() {
        return titleStyle;
    }

    /**
     * Reapplied on every added child, so the styles from the getters win over styles set earlier.
     */
    @Override
    public final void onViewAdded(View view) {
        super.onViewAdded(view);
        setTitleTextAppearance(getContext(), getTitleStyle());
        setSubtitleTextAppearance(getContext(), getSubtitleStyle());
    }

    /** The back arrow, whose click runs onClick (null: the activity goes back). */
    public final void setupWithBackIconAndUpBackStackListener(Function0<Unit> onClick) {
        setupNavigation(onClick);
    }
}
