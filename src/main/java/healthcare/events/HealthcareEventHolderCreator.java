/*
 * Supplies the adapter with a factory that wraps each inflated item view in a
 * HealthcareEventSpacedViewHolder.
 */
package healthcare.events;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.healthcare.ui.HealthcareEventSpacedViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Объект-обертка для передачи в адаптер
 * Эквивалентно лямбде { view -> HealthcareEventSpacedViewHolder(view) }
 */
public final class HealthcareEventHolderCreator extends Lambda implements Function1 {
    /**
     * The creator holds no state, so this single shared instance can serve every adapter.
     */
    public static final HealthcareEventHolderCreator instance = new HealthcareEventHolderCreator();


    /**
     * Конструктор {@link HealthcareEventHolderCreator}
     */
    public HealthcareEventHolderCreator() {
        super(1);
    }

    @Override
    public final Object invoke(final Object view) {
        // Rejects a null view before the holder is built.
        Intrinsics.checkNotNullParameter(view, "it");
        return new HealthcareEventSpacedViewHolder((View) view);
    }
}
