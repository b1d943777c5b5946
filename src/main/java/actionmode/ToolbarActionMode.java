/*
 * Runs an action mode through an ActionBarContextView and reports its events to an
 * ActionMode.Callback. The constructor creates a MenuBuilder and registers this object as its
 * callback, so a menu item selection reaches callback.onActionItemClicked. A menu mode change
 * re-runs onPrepareActionMode and then opens the overflow. Title, subtitle and the title-optional
 * flag are not stored here: getters read them back from the context view. finish only notifies the
 * callback, and the finished flag limits that to one onDestroyActionMode call.
 */
package actionmode;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionMode implements MenuBuilder.Callback {
    /**
     * Receives prepare, item-click and destroy events; no method checks it for null, so it must be
     * set.
     */
    public ActionMode.Callback callback;
    public ActionBarContextView contextView;
    public MenuBuilder menu;
    /**
     * Held weakly, so this mode does not keep the custom view alive on its own; null when no view
     * was set.
     */
    public WeakReference<View> customView;
    /**
     * Set on the first finish call and never reset, so later finish calls do nothing.
     */
    public boolean finished;
    public Context context;

    @Override // androidx.appcompat.view.ActionMode
    public void finish() {
        if (!this.finished) {
            this.finished = true;
            this.callback.onDestroyActionMode(this);
        }
    }

    @Override // androidx.appcompat.view.ActionMode
    public View getCustomView() {
        View view;
        WeakReference<View> weakReference = this.customView;
        if (weakReference != null) {
            // May still yield null if the view has already been collected.
            view = weakReference.get();
        } else {
            view = null;
        }
        return view;
    }

    @Override // androidx.appcompat.view.ActionMode
    public Menu getMenu() {
        return this.menu;
    }

    @Override // androidx.appcompat.view.ActionMode
    public MenuInflater getMenuInflater() {
        // Builds a new inflater on each call from the context view's context, not from the stored
        // context field.
        return new SupportMenuInflater(this.contextView.getContext());
    }

    @Override // androidx.appcompat.view.ActionMode
    public CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override // androidx.appcompat.view.ActionMode
    public CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override // androidx.appcompat.view.ActionMode
    public void invalidate() {
        // Re-runs prepare on the same menu instance; it does not check finished.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override // androidx.appcompat.view.ActionMode
    public boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    @Override // androidx.appcompat.view.ActionMode
    public void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // The context view keeps its own reference to the view; this field only tracks it weakly
        // for getCustomView.
        this.customView = view != null ? new WeakReference<>(view) : null;
    }

    @Override // androidx.appcompat.view.ActionMode
    public void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override // androidx.appcompat.view.ActionMode
    public void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // Prepare runs first, so the menu items are up to date before the overflow is shown.
        invalidate();
        this.contextView.showOverflowMenu();
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    public ToolbarActionMode(Context context, ActionBarContextView actionBarContextView, ActionMode.Callback callback) {
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = callback;
        MenuBuilder menuBuilder = new MenuBuilder(actionBarContextView.getContext());
        menuBuilder.setDefaultShowAsAction(1);
        this.menu = menuBuilder;
        // With this object as the menu's callback, item selections and mode changes come back to
        // onMenuItemSelected and onMenuModeChange.
        menuBuilder.setCallback(this);
    }

    @Override // androidx.appcompat.view.ActionMode
    public void setTitleOptional(boolean titleOptional) {
        // The flag is set both in the base class and on the context view; isTitleOptional reads
        // only the context view.
        super.setTitleOptional(titleOptional);
        this.contextView.setTitleOptional(titleOptional);
    }

    @Override // androidx.appcompat.view.ActionMode
    public void setSubtitle(int i) {
        // Resource ids are resolved with the stored context, while the inflater uses the context
        // view's context.
        String string = this.context.getString(i);
        this.contextView.setSubtitle(string);
    }

    @Override // androidx.appcompat.view.ActionMode
    public void setTitle(int i) {
        String string = this.context.getString(i);
        this.contextView.setTitle(string);
    }
}
