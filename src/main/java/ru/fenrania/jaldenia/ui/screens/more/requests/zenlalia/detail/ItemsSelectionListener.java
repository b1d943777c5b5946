/*
 * Forwards the whole set of visits chosen in a multi-select dialog to the detail presenter as a
 * SetVisitsFunction. Single picks and dismissals leave the state untouched.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail;

import app.solnovik.UiVisitItem;

import app.zenlalia.detail.SetVisitsFunction;

import choicedialog.SelectionCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ItemsSelectionListener implements SelectionCallback {
    public final ZenlaLiaDetailFragment fragment;

    @Override
    public final void onDismiss() {
    }

    public ItemsSelectionListener(ZenlaLiaDetailFragment zenlaLiaDetailFragment) {
        this.fragment = zenlaLiaDetailFragment;
    }

    @Override
    public final void onSelected(Object o) {
        UiVisitItem uiVisitItem = (UiVisitItem) o;
    }

    @Override
    public final void onSelectionsChanged(Set set) {
        Intrinsics.checkNotNullParameter(set, "items");
        // Each call carries the full current selection rather than a single added or removed item.
        this.fragment.getPresenter().updateState(new SetVisitsFunction(set));
    }
}
