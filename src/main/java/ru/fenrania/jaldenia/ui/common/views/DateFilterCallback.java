/*
 * Adapts a no-argument listener into a Kotlin Function0 for the search bar's date filter button:
 * invoke runs the listener and returns Unit.INSTANCE.
 */
package ru.fenrania.jaldenia.ui.common.views;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Callback for search filter by date
 */
public final class DateFilterCallback extends Lambda implements Function0 {

    public DateFilterCallback(Function0<Unit> listener) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);

        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        listener.invoke();
        return Unit.INSTANCE;
    }

    // region Fields
    public final Function0<Unit> listener;
    // endregion
}
