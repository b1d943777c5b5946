/*
 * Adapts a Function0<Unit> to the Lambda type used as a root click action: invoke runs the wrapped
 * callback and then returns Unit.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * вспомогательная обертка для клика
 */
public final class MapClinicPreview$ClickCallbackWrapper extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }

     public MapClinicPreview$ClickCallbackWrapper(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
