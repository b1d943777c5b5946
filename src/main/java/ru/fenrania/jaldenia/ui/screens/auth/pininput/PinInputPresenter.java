package ru.fenrania.jaldenia.ui.screens.auth.pininput;

import moxy.InjectViewState;

import app.mapper.DataMapper;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;

import pininput.PinInputMode;
import pininput.PinInputView;

import app.interactors.AuthInteractor;
import app.interactors.DeviceInteractor;

import navigation.Screens;

/**
 * The screen presenter for entering the pin code.
 *
 * Экран ввода пин-кода
 */
@InjectViewState
public final class PinInputPresenter extends BasePresenter<PinInputView> {

    /**
     * Both interactors are resolved from Koin on the first read of the field, not when the
     * presenter is built, so constructing the presenter needs no DI lookup.
     */
    public final Lazy repository = DataMapper.lazy(new PinInputPresenter$AuthInteractorFactory(this));
    private final Lazy settings = DataMapper.lazy(new PinInputPresenter$DeviceInteractorFactory(this));

    public final PinInputMode flowType;
    public final String phone;

    /**
     * Entered pin code.
     */
    public String pin = "";

    public PinInputPresenter(PinInputMode flowType, String phone) {
        this.flowType = flowType;
        this.phone = phone;
    }

    public final void onDigitEntered(char c) {
        getViewState().enterCharacter(c);
    }

    /**
     * The PIN of the first entry, given to the repeat screen; null on the first entry.
     */
    public final String getFirstEnteredPin() {
        return phone;
    }

    public final AuthInteractor getAuthInteractor() {
        return (AuthInteractor) repository.getValue();
    }

    public final DeviceInteractor getSettings() {
        return (DeviceInteractor) settings.getValue();
    }

    public final void onNumberClick(char c) {
        onDigitEntered(c);
    }

    public final void onDeleteClick() {
        getViewState().deleteCharacter();
    }

    /**
     * Skip during sign-in opens the primary screen as the new root; cancel in the settings goes
     * back to the sign-in settings.
     */
    public final void onSkipCancelClick() {
        switch (flowType) {
            case AUTH:
                getRouter().newRootScreen(Screens.INSTANCE.primary());
                break;
            case SETTINGS:
                getRouter().backTo(Screens.INSTANCE.loginSettings());
                break;
        }
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();

        // A null phone hides the description; any non-null value, even an empty one, shows it.
        if (phone == null) {
            getViewState().hideDescription();
        } else {
            getViewState().showDescription();
        }

        // Branches on ordinal position, so reordering the PinInputMode constants changes which
        // buttons show; any mode past index 1 leaves the toolbar and skip button untouched.
        switch (flowType.ordinal()) {
            case 0:
                getViewState().hideSkipButton();
                break;
            case 1:
                getViewState().showToolbarBackButton();
                getViewState().showSkipButton();
                break;
        }
    }
}
