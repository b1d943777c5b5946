/*
 * Wraps a registration presenter and a callback as a one-argument function. Each ErrorInfo it
 * receives is passed, together with that callback, to RegistrationPresenter.onRequestError, and
 * the function returns Unit. The arity of 1 given to Lambda matches its single ErrorInfo argument.
 */
package app.registration.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.auth.registration.RegistrationPresenter;

import kotlin.Unit;

public final class RegistrationInputHandler extends Lambda<Unit> implements Function1<ErrorInfo, Unit> {

    public final RegistrationPresenter presenter;
    public final Function0<Unit> onResult;

    public RegistrationInputHandler(RegistrationPresenter presenter, Function0<Unit> onResult) {

        super(1);
        this.presenter = presenter;
        this.onResult = onResult;
    }

    @Override
    public final Unit invoke(ErrorInfo it) {

        RegistrationPresenter.onRequestError(presenter, it, onResult);
        return Unit.INSTANCE;
    }
}
