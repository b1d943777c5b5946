/*
 * Presenter for the login settings screen. Its three interactors come lazily from Koin through the
 * Provider functions, so each is resolved on first use. attachView pushes the current PIN and
 * biometrics state to the view. togglePin and toggleBiometrics handle switch changes: togglePin
 * navigates to PIN entry or wipes the stored PIN, and toggleBiometrics shows the prompt or clears
 * the biometrics flag.
 */
package ru.fenrania.jaldenia.ui.screens.settings.login;

import app.interactors.AuthInteractor;
import app.interactors.DeviceInteractor;
import app.interactors.SystemInteractor;

import kotlin.Lazy;

import app.mapper.DataMapper;

import app.navigation.Router;

import app.navigation.NavigationCommand;

import loginsettings.LoginSettingsView;

import moxy.InjectViewState;

import pininput.PinInputMode;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import app.factories.ScreenFactory;

@InjectViewState
public final class LoginSettingsPresenter extends BasePresenter<LoginSettingsView> {
    /**
     * Lazy SystemInteractor, read here only for hasPin.
     */
    public final Lazy securityRepository;
    /**
     * Lazy AuthInteractor, read through getPinStorage. It holds the PIN store and the
     * biometrics-enabled flag.
     */
    public final Lazy pinStorage;
    /**
     * Lazy DeviceInteractor, used only to ask whether biometrics are available on the device.
     */
    public final Lazy biometricsManager;

    public LoginSettingsPresenter() {
        // The presenter itself is passed as the KoinComponent, so the providers resolve from its
        // scope or from Koin's root scope.
        this.securityRepository = DataMapper.lazyMode(new SecurityRepositoryProvider(this));
        this.pinStorage = DataMapper.lazyMode(new PinStorageProvider(this));
        this.biometricsManager = DataMapper.lazyMode(new BiometricsManagerProvider(this));
    }

    @Override
    public void attachView(LoginSettingsView loginSettingsView) {
        super.attachView((LoginSettingsView) loginSettingsView);
        // Re-read on each attach, so the switches reflect the current PIN state whenever a view
        // attaches. Example: with no PIN, the PIN switch is unchecked and change-PIN is hidden.
        boolean hasPin = ((SystemInteractor) securityRepository.getValue()).hasPin();
        ((LoginSettingsView) getViewState()).setCheckedEnablePinSwitch(hasPin);
        ((LoginSettingsView) getViewState()).setVisibleChangePin(hasPin);
        // The biometrics row is shown only when the device supports biometrics and a PIN exists.
        // The switch shows the stored flag even while the row is hidden.
        if (((DeviceInteractor) biometricsManager.getValue()).isBiometricAvailable()) {
            ((LoginSettingsView) getViewState()).setVisibleEnableBiometrics(hasPin);
            ((LoginSettingsView) getViewState()).setCheckedEnableBiometricsSwitch(getPinStorage().biometricsEnabled.get());
            // The early return keeps the hide call below from undoing the visibility just set.
            return;
        }
        ((LoginSettingsView) getViewState()).setVisibleEnableBiometrics(false);
    }

    public final void togglePin(boolean enabled) {
        // Enabling does not change any state or switch here. It only opens PIN input in settings
        // mode, and the stored PIN is created there.
        if (enabled) {
            Router router = getRouter();
            PinInputMode pinInputMode = PinInputMode.SETTINGS;
            router.navigateTo(new NavigationCommand("PinInput", new ScreenFactory(pinInputMode, null, 6), true));
            return;
        }
        // Disabling removes the stored PIN and also turns biometrics off, since biometrics are
        // offered only alongside a PIN. It then resets all three view rows to match.
        AuthInteractor pinStorage = getPinStorage();
        pinStorage.pinStorage.delete();
        pinStorage.setBiometricsEnabled(false);
        LoginSettingsView loginSettingsView = (LoginSettingsView) getViewState();
        loginSettingsView.setCheckedEnablePinSwitch(false);
        loginSettingsView.setVisibleChangePin(false);
        loginSettingsView.setVisibleEnableBiometrics(false);
    }

    public final AuthInteractor getPinStorage() {
        return (AuthInteractor) pinStorage.getValue();
    }

    public final void toggleBiometrics(boolean enabled) {
        // The biometrics flag is not stored on this path; only the prompt is requested from the
        // view.
        if (enabled) {
            ((LoginSettingsView) getViewState()).showBiometricLoginPrompt();
        } else {
            // Turning biometrics off needs no prompt, so the flag is cleared and the switch
            // unchecked at once.
            getPinStorage().setBiometricsEnabled(false);
            ((LoginSettingsView) getViewState()).setCheckedEnableBiometricsSwitch(false);
        }
    }
}
