/*
 * Wraps a presenter as a no-argument Kotlin function used as the new-card screen's back-press
 * callback; each invoke calls onActionClick on the wrapped NewCardPresenter and returns Unit.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.newcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

    public final class BackClickFunction extends FunctionReferenceImpl implements Function0 {

        @Override
        public final Object invoke() {
            ((NewCardPresenter) receiver).onActionClick();
            return Unit.INSTANCE;
        }

        public BackClickFunction(Object presenter) {
            // The presenter passed in becomes the bound receiver that invoke casts back to
            // NewCardPresenter.
            super(0, presenter, NewCardPresenter.class, "onBackClick", "onBackClick()V", 0);
        }
    }
