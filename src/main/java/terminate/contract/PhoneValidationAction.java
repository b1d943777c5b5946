/*
 * Validates the phone in the termination presenter's state before saving. A phone shorter than ten
 * characters gets an error message written into the state and the view refreshed. Otherwise a save
 * coroutine is launched with an error handler.
 */
package terminate.contract;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail.TerminateContractDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail.TerminateContractDetailPresenter;
import ru.fenrania.fdocmob.R;

import terminatecontract.TerminateContractDetailState;

import app.ext.CoroutinesExtKt;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

/**
 * Проверяет длину телефона; при ошибке обновляет состояние, иначе запускает сохранение
 * @param fragment фрагмент с терминированием договора
 */
public final class PhoneValidationAction extends Lambda implements Function0 {
    public final TerminateContractDetailFragment fragment;
    /**
     * Конструктор {@link PhoneValidationAction}
     * @param fragment фрагмент с терминированием договора
     */
    public PhoneValidationAction(final TerminateContractDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        boolean hasError = true;
        TerminateContractDetailPresenter presenter = this.fragment.getPresenter();
        boolean isValid = true;
        // A phone of length 9 sets the error and skips the save, while length 10 or more skips the
        // error and saves.
        if (presenter.state.phone.length() < 10) {
            // Replaces the state with a copy that holds the localized phone error text from the
            // presenter's context.
            presenter.state = TerminateContractDetailState
                    .copy(presenter.state, null,
                            ((Context) presenter.context.getValue())
                                    .getString(R.string.form_phone_error), null, false, false, false,
                            false, 125);
            isValid = false;
        } else {
            hasError = false;
        }

        // hasError and isValid are always opposite, so exactly one of the two branches runs.
        if (hasError) {
            presenter.updateState(null);
        }

        if (isValid) {
            // Runs SaveCoroutine on the presenter with a handler from ErrorHandling attached.
            CoroutinesExtKt
                    .launchUIWithHandler(presenter, ErrorHandling.createHandler(presenter, null), new SaveCoroutine(presenter, null));
        }

        return Unit.INSTANCE;
    }
}
