/*
 * Zero-argument callback that asks the fragment's presenter to pick a birth date and returns Unit.
 * Unlike ClearFocusAndReloadRunnable, it neither checks isAdded nor clears focus.
 */
package app.editors;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.opmu.OpmuFragment;

public final class OpmuReloadAction extends Lambda implements Function0 {
    public final OpmuFragment fragment;

    public OpmuReloadAction(OpmuFragment opmuFragment) {
        super(0);
        this.fragment = opmuFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.getPresenter().pickBirthDate();
        return Unit.INSTANCE;
    }
}
