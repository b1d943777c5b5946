/*
 * Bridges the ID-type chooser to a plain callback: a single selected RefValue is forwarded to
 * onType, and the other chooser events do nothing.
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import choicedialog.SelectionCallback;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.fenrania.jaldenia.domain.models.RefValue;

public final class RefValueSelectListener
        implements SelectionCallback<RefValue> {

    public final Function1<RefValue, Unit> onType;

    public RefValueSelectListener(final Function1<? super RefValue, Unit> onType) {
        this.onType = (Function1<RefValue, Unit>)onType;
    }

    @Override
    public void onSelected(final RefValue type) {
        onType.invoke(type);
    }

    @Override
    public void onSelectionsChanged(final Set<? extends RefValue> items) {
    }

    @Override
    public void onDismiss() {
    }
}
