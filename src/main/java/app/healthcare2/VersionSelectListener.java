/*
 * A click callback for one version row that updates which versions are selected. It rebuilds the
 * presenter's item list from new UiVersion objects, selecting each item whose version id matches
 * the clicked one and clearing the rest. It then replaces presenter.items with that list and
 * pushes the program and the new list to the view state.
 */
package app.healthcare2;

import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.fenrania.jaldenia.domain.models.HealthcareVersionData;
import ru.fenrania.jaldenia.ui.screens.healthcare.versions.HealthcareVersionsFragment;
import ru.fenrania.jaldenia.ui.screens.healthcare.versions.HealthcareVersionsPresenter;

/**
 * Listener for a click on a healthcare version. Marks the clicked version as selected and updates the view.
 */
public final class VersionSelectListener extends Lambda implements Function1 {

    public final HealthcareVersionsFragment fragment;
    public final UiVersion uiVersion;

    public VersionSelectListener(HealthcareVersionsFragment fragment, UiVersion uiVersion) {
        super(1);

        this.fragment = fragment;
        this.uiVersion = uiVersion;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");

        HealthcareVersionsPresenter presenter = this.fragment.presenter;
        // A null presenter means the fragment's property has not been set; this throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else {
            UiVersion uiVersion = this.uiVersion;

            Intrinsics.checkNotNullParameter(uiVersion, "uiVersion");

            Iterable versions = (Iterable) presenter.items;
            // Presizes the list to the source size when the source is a Collection, and to 10
            // otherwise.
            Collection updatedVersions = new ArrayList(CollectionsKt.collectionSizeOrDefault(versions, 10));

            UiVersion it;
            boolean isSelected;
            HealthcareVersionData version;
            UiVersion newItem;
            for (Iterator iterator = versions.iterator(); iterator.hasNext(); updatedVersions.add(newItem)) {
                it = (UiVersion) iterator.next();
                // Example: items with ids 1, 2, 3 and a click on id 2 give selection flags false,
                // true, false, whatever the old flags were.
                if (it.version.getId() == uiVersion.version.getId()) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }

                version = it.version;
                Intrinsics.checkNotNullParameter(version, "version");
                newItem = new UiVersion(isSelected, version);
            }

            // New objects in a new list replace the old ones rather than mutating the existing
            // items.
            presenter.items = ((List) updatedVersions);
            ((HealthcareVersionsView) presenter.getViewState()).setContentState(presenter.program, presenter.items);
            return Unit.INSTANCE;
        }
    }
}
