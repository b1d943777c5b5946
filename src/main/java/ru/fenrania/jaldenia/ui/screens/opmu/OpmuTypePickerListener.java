/*
 * Relays a choice from the type picker dialog to OpmuPresenter. onSelected casts the item to
 * RefValue and passes it to the presenter's current typeSelectedCallback; with no callback set,
 * the choice is dropped. Selection-set changes and dismissal are accepted and ignored.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import kotlin.jvm.functions.Function1;

import choicedialog.SelectionCallback;

import kotlin.jvm.internal.Lambda;

import java.util.Set;

import ru.fenrania.jaldenia.domain.models.RefValue;

import kotlin.jvm.internal.Intrinsics;

public final class OpmuTypePickerListener implements SelectionCallback {
    public final OpmuFragment fragment;

    @Override
    public final void onSelected(Object o) {
        RefValue type = (RefValue) o;
        Intrinsics.checkNotNullParameter(type, "type");
        // Read at the moment of selection, so whichever callback the presenter holds last is the
        // one called.
        Lambda callback = this.fragment.getPresenter().typeSelectedCallback;
        if (callback != null) {
            ((Function1) callback).invoke(type);
        }
    }

    public OpmuTypePickerListener(OpmuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectionsChanged(Set items) {
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public final void onDismiss() {
    }
}
