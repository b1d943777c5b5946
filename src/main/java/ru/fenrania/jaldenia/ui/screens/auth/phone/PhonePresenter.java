/*
 * Drives the phone step of the sign-in flow. It keeps the flow mode and source from its
 * constructor, along with the current phone number, and resolves its AuthInteractor and
 * PhoneValidator lazily. On first view attach it picks the screen state from the mode.
 * sendSmsRequest then swaps the current screen for the SMS code screen, carrying mode, number,
 * request data and source in an SmsRequestTask.
 */
package ru.fenrania.jaldenia.ui.screens.auth.phone;

import app.navigation.Router;

import app.ui.auth.FlowType;

import app.navigation.NavigationCommand;

import moxy.InjectViewState;

import auth.phone.view.PhoneView;

import ru.fenrania.jaldenia.domain.models.SmsRequestData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import app.tasks.SmsRequestTask;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

@InjectViewState
public final class PhonePresenter extends BasePresenter<PhoneView> {
    public static final int INITIAL_STATE = 0;
    public final FlowType mode;
    public final Lazy authInteractor;
    public String phoneNumber;
    public final Lazy phoneValidator;
    public final String source;

    public PhonePresenter(FlowType mode, String source) {
        this.mode = mode;
        this.source = source;
        // Looked up through Koin only on first access; the synchronized mode makes concurrent
        // first reads share that single lookup.
        this.authInteractor = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new PhonePresenter$AuthStorageProvider(this));
        this.phoneNumber = "";
        this.phoneValidator = (Lazy) kotlin.LazyKt.lazy(PhonePresenter$RequestFactoryProvider.instance);
    }

    public final void sendSmsRequest(SmsRequestData data) {
        Router router = getRouter();
        FlowType type = this.mode;
        String phone = this.phoneNumber;
        String source = this.source;
        // Fails fast on a null mode, number or request data before any navigation happens.
        Intrinsics.checkNotNullParameter(type, "mode");
        Intrinsics.checkNotNullParameter(phone, "phoneNumber");
        Intrinsics.checkNotNullParameter(data, "smsRequestData");
        router.replaceScreen(new NavigationCommand("SmsByCardNumber", new SmsRequestTask(type, phone, data, source), true));
    }

    /**
     * Shows any other failure of the SMS request the common way, through the messenger.
     */
    public final void handleError(Throwable error) {
        getMessenger().showError(ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo.from(error), null);
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Maps the mode ordinal to a screen state: 0 shows loading, 1 or 2 show content, 3 shows
        // the error screen, and any higher ordinal leaves the view as it is. For example, ordinal
        // 2 fails the first test, is caught by the second and reaches showScreenContent.
        int ordinal = this.mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal == 3) {
                    this.getViewState().showScreenError();
                }
            } else {
                this.getViewState().showScreenContent();
            }
        } else {
            this.getViewState().showScreenLoading();
        }

    }
}
