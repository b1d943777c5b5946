/*
 * Controls the PIN check that ends sign-in. It keeps the deeplink and NFC data it was built with
 * and resolves its interactors lazily through Koin. It also caches the stored PIN, which the
 * fragment's input listener compares against enteredPin. On first view attach it launches the
 * greeting coroutine with the current hour and, if the stored flag allows, opens biometric login.
 * A right PIN or a biometric success both reach onPinSuccess. That method resets the wrong-attempt
 * counter, makes Primary the new root with the NFC data, and then handles any deeplink.
 */
package ru.fenrania.jaldenia.ui.screens.auth.pincheck;

import android.nfc.Tag;

import app.navigation.NavigationCommand;

import app.ext.CoroutinesExtKt;

import kotlin.jvm.internal.Lambda;

import app.interactors.AuthInteractor;
import app.interactors.AnalyticsReporter;
import app.interactors.SystemInteractor;
import app.auth.AuthUiRequestEvent;
import kotlin.jvm.internal.Reflection;

import java.util.Calendar;

import moxy.InjectViewState;

import app.pincheck.PinCheckView;
import app.pincheck.ShowDescriptionCoroutine;

import ru.fenrania.jaldenia.domain.models.Deeplink;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import app.tasks.PrimaryArgs;
import kotlin.Lazy;

@InjectViewState
public final class PinCheckPresenter extends BasePresenter<PinCheckView> {
	public static final int INITIAL_COUNT = 0;
	
	/**
	 * Deeplink data
	 */
	public final Deeplink deeplink;
	
	/**
	 * NFC tag data
	 */
	public final Tag nfcTag;
	
	/**
	 * NFC data
	 */
	public final String nfcData;
	
	/**
	 * Было ли включено использование биометрии
	 */
	public boolean biometricsEnabled;
	
	/**
	 * AuthInteractor that holds the stored PIN, the wrong-attempt counter and the biometrics flag
	 * read here.
	 */
	public final Lazy pinStorage;
	public final Lazy userStore;
	public final Lazy storedPin;
	/**
	 * Latest full code reported by the fragment's input listener; starts empty.
	 */
	public String enteredPin;
	
	public PinCheckPresenter(Deeplink deeplink, Tag nfcTag, String nfcData) {
		super();
		
		this.deeplink = deeplink;
		this.nfcTag = nfcTag;
		this.nfcData = nfcData;
		
		// Resolved once on first access; the synchronized mode lets concurrent first reads share
		// that single lookup.
		this.pinStorage = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new PinCheckPresenter$PinStorageProvider(this));
		
		this.userStore = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new PinCheckPresenter$UserStoreProvider(this));
		
		final class StoredPinProvider extends Lambda implements kotlin.jvm.functions.Function0 {
			StoredPinProvider() {
				super(0);
			}
			
			@Override
			public final Object invoke() {
				return PinCheckPresenter.this.getPinStorage().pinStorage.getValue();
			}
		}
		// The stored PIN is read on first use and then cached, so a PIN changed after that is not
		// seen by this presenter.
		this.storedPin = (Lazy) kotlin.LazyKt.lazy(new StoredPinProvider());
		this.enteredPin = "";
	}
	
	public final AuthInteractor getPinStorage() {
		return (AuthInteractor)this.pinStorage.getValue();
	}
	
	public final SystemInteractor getUserStore() {
		return (SystemInteractor)this.userStore.getValue();
	}
	
	/**
	 * Fired once the session is cleared after a PIN reset or too many wrong attempts, so the user
	 * signs in again.
	 */
	public final AuthUiRequestEvent getEventQueue() {
		// Resolved from Koin on each call rather than kept in a field.
		return (AuthUiRequestEvent)this.getKoin().get(Reflection.getOrCreateKotlinClass(AuthUiRequestEvent.class), null, null);
	}
	
	public final AnalyticsReporter getAnalytics() {
		return (AnalyticsReporter)this.getKoin().get(Reflection.getOrCreateKotlinClass(AnalyticsReporter.class), null, null);
	}
	
	@Override
	public final void onFirstViewAttach() {
		super.onFirstViewAttach();
		// Hour of the day, 0 to 23, in the device's local time, passed to
		// ShowDescriptionCoroutine.
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		CoroutinesExtKt.launchUI(this, new ShowDescriptionCoroutine(this, hour, null));
		// biometricsEnabled is only set to true here. With the flag off, no prompt opens and the
		// input listener keeps the biometrics button hidden.
		if(this.getPinStorage().biometricsEnabledStorage.get()) {
			this.biometricsEnabled = true;
			this.getViewState().showBiometricsButton();
			this.getViewState().showBiometricLogin();
		}
	}
	
	public final void enterDigit(char digit) {
		this.getViewState().enterCharacter(digit);
	}
	
	/**
	 * A recognised biometric login passes the check as a right PIN does.
	 */
	public final void onBiometricSuccess() {
		this.onPinSuccess();
	}
	
	public final void onPinSuccess() {
		// Resets the wrong-attempt counter before leaving, so the next check starts from zero.
		this.getPinStorage().pinWrongAttemptsStorage.delete();
		// Makes Primary the new root, passing along the NFC tag and data. The deeplink, if any, is
		// handled only after that.
		getRouter().newRootScreen(new NavigationCommand("Primary", new PrimaryArgs(this.nfcTag, this.nfcData), true));
		Deeplink linkData = this.deeplink;
		if(linkData != null) {
			this.handleDeeplink(linkData);
		}
	}
}
