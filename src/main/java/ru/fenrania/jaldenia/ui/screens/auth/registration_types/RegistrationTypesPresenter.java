/*
 * Turns a registration-type code from the fragment into an action. Code 1 shows progress and
 * launches the RegistrationUrlContinuation coroutine, and its errors go to a handler built around
 * HideProgressAction. Code 2 navigates to the "Phone" screen in the REGISTRATION flow. The
 * interactor and context come from Koin through lazy fields.
 */
package ru.fenrania.jaldenia.ui.screens.auth.registration_types;

import app.navigation.Router;

import registration.types.HideProgressAction;
import registration.types.RegistrationTypesView;
import registration.types.RegistrationUrlContinuation;

import app.mapper.DataMapper;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import moxy.InjectViewState;

import app.navigation.NavigationCommand;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import app.ui.auth.FlowType;

import kotlin.Lazy;

import app.factories.PhoneScreenArgs;

/**
 * Экран с выбором между регистрацией по номеру телефона и ЕСИА
 * @property repository Репозиторий авторизации
 * @property context компонент контекста
 */
@InjectViewState
public final class RegistrationTypesPresenter extends BasePresenter<RegistrationTypesView> {

    public final Lazy repository = DataMapper.lazy(new RegistrationTypesPresenter$AuthInteractorFactory(this));
    public final Lazy context = DataMapper.lazy(new RegistrationTypesPresenter$ContextFactory(this));

    /** Метод выбора типа регистрации */
    public final void onRegistrationTypeSelected(int i) {
        // Any code other than 1 or 2 falls through and does nothing.
        switch (i) {
            case 1:
                // Progress is shown before the launch so the overlay covers the whole request.
                getViewState().showProgress();
                // The coroutine runs asynchronously, and on failure the handler built around
                // HideProgressAction takes over.
                CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createErrorHandler(this, new HideProgressAction(
                        this)), new RegistrationUrlContinuation(this, null));
                break;
            case 2:
                Router router = getRouter();
                FlowType flowType = FlowType.REGISTRATION;
                PhoneScreenArgs args = new PhoneScreenArgs(flowType, null, 11);
                router.navigateTo(new NavigationCommand("Phone", args, true));
                break;
        }
    }
}
