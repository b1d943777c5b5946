/*
 * Moxy presenter for entering a new password. It is built with a flow type, the user's login and a
 * confirmation code, and keeps all three unchanged. It holds two Lazy values, one resolving the
 * AuthInteractor from Koin and one producing a PasswordValidator, plus the password typed so far.
 * onNextClick runs NextClickCoroutine through launchUIWithHandler, with an error handler built
 * around a HideProgressReference to the current view state.
 */
package ru.fenrania.jaldenia.ui.screens.auth.newpassword;

import app.ui.auth.FlowType;

import kotlin.Lazy;

import moxy.InjectViewState;

import newpassword.HideProgressReference;
import newpassword.NextClickCoroutine;
import newpassword.ProgressView;

import app.ext.CoroutinesExtKt;
import app.interactors.AuthInteractor;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import app.mapper.DataMapper;

@InjectViewState
public final class NewPasswordPresenter extends BasePresenter<ProgressView> {
    public final FlowType flowType;
    public final String userLogin;
    public final String confirmationCode;
    public final Lazy lazyService;
    /**
     * Starts non-null, so a read before any input gets a string rather than null.
     */
    public String enteredPassword;
    public final Lazy passwordValidator;

    public NewPasswordPresenter(FlowType flowType, String userLogin, String confirmationCode) {
        super();
        this.flowType = flowType;
        this.userLogin = userLogin;
        this.confirmationCode = confirmationCode;
        this.lazyService = DataMapper.lazyMode(new KoinDependencyProvider(this));
        this.enteredPassword = "";
        // DependencyInitializer.INSTANCE is shared, but each of its invokes builds a fresh
        // validator.
        this.passwordValidator = (Lazy)DataMapper.lazyInit(DependencyInitializer.INSTANCE);
    }

    /** The auth interactor, resolved from Koin on first use. */
    public final AuthInteractor getService() {
        return (AuthInteractor) lazyService.getValue();
    }

    /** Sets the entered password; a failure hides the progress again and is shown to the user. */
    public final void onNextClick() {
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createErrorHandler(this, new HideProgressReference(getViewState())), new NextClickCoroutine(this, null));
    }
}
