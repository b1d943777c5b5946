/*
 * Stores the document type string picked in a choice dialog into the detail state by passing a
 * DocumentTypeStateUpdater to the presenter's updateState. Dismissing or changing a
 * multi-selection leaves the state alone.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail;

import app.zenlalia.detail.DocumentTypeStateUpdater;

import choicedialog.SelectionCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class TypeSelectionListener implements SelectionCallback {
    public final ZenlaLiaDetailFragment fragment;

    @Override
    public final void onDismiss() {
    }

    public TypeSelectionListener(ZenlaLiaDetailFragment zenlaLiaDetailFragment) {
        this.fragment = zenlaLiaDetailFragment;
    }

    @Override
    public final void onSelected(Object o) {
        // The dialog's items must be strings, or this cast throws ClassCastException.
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "type");
        // The presenter is fetched anew on each pick, so it has to be injected in the fragment by
        // then.
        this.fragment.getPresenter().updateState(new DocumentTypeStateUpdater(str));
    }

    @Override
    public final void onSelectionsChanged(Set set) {
        Intrinsics.checkNotNullParameter(set, "items");
    }
}
