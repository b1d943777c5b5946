/*
 * Wraps a NewCardPresenter as a no-argument Kotlin function for the next button's click action;
 * each invoke calls onActionClick on that presenter and returns Unit.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.newcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

    public final class NextButtonClickFunction extends FunctionReferenceImpl implements Function0 {

        public NextButtonClickFunction(Object presenter) {
            // The presenter becomes the bound receiver that invoke casts back to NewCardPresenter,
            // and arity 0 matches Function0.
            super(0, presenter, NewCardPresenter.class, "onNextButtonClick", "onNextButtonClick()V", 0);
        }

        @Override
    public final Object invoke() {
            ((NewCardPresenter) receiver).onActionClick();
            return Unit.INSTANCE;
        }
    }
