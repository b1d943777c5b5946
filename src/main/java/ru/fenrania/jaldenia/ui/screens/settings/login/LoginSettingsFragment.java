/*
 * Screen for turning PIN login and biometric login on and off. Moxy injects
 * LoginSettingsPresenter, which calls the setter methods here to check switches and show or hide
 * rows. onViewReady builds the BiometricPrompt and wires click listeners that report back to the
 * presenter. Views are looked up through findCachedView, whose cache lives only as long as the
 * view hierarchy. showBiometricLoginPrompt depends on onViewReady having run first.
 */
package ru.fenrania.jaldenia.ui.screens.settings.login;

import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

import app.search.BaseFragment;

import app.ui.ViewUtils;

import app.ui.listview.NavigationClickListener;

import kotlin.jvm.internal.Intrinsics;

import loginsettings.BiometricAuthCallback;
import loginsettings.LoginSettingsView;
import loginsettings.SwitchClickListener;
import loginsettings.SwitchToggleListener;

import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.fdocmob.R;

public final class LoginSettingsFragment extends BaseFragment implements LoginSettingsView {
    /**
     * Index passed to the PIN row listeners. The biometrics row listeners get 1 instead, and that
     * index is the only difference between the two pairs.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Maps a view id, boxed as Integer, to a view already found in the current hierarchy. It is
     * filled only by findCachedView.
     */
    public LinkedHashMap _$_findViewCache;
    public BiometricPrompt biometricPrompt;
    public Executor executor;
    /**
     * Returned by getLayoutId.
     */
    public final int layoutRes = R.layout.fragment_login_settings;
    @InjectPresenter
    public LoginSettingsPresenter presenter;
    public BiometricPrompt.PromptInfo promptInfo;

    public LoginSettingsFragment() {
        super();
        this._$_findViewCache = new LinkedHashMap();
    }

    @Override
    public void clearPendingRequests() {
        this._$_findViewCache.clear();
    }

    public final LoginSettingsPresenter getPresenter() {
        LoginSettingsPresenter loginSettingsPresenter = this.presenter;
        if (loginSettingsPresenter != null) {
            return loginSettingsPresenter;
        }
        // Reached when Moxy has not yet bound the presenter, for example if this is called before
        // injection. The helper always throws, so the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void setCheckedEnableBiometricsSwitch(boolean checked) {
        ((SwitchMaterial) findCachedView(R.id.login_settings_enable_biometrics_switch)).setChecked(checked);
    }

    @Override
    public void setCheckedEnablePinSwitch(boolean checked) {
        ((SwitchMaterial) findCachedView(R.id.login_settings_enable_pin_switch)).setChecked(checked);
    }

    @Override
    public void setVisibleChangePin(boolean visible) {
        CardView cardView = (CardView) findCachedView(R.id.login_settings_change_pin);
        Intrinsics.checkNotNullExpressionValue(cardView, "login_settings_change_pin");
        ViewUtils.setVisible(cardView, visible, 8);
    }

    @Override
    public void setVisibleEnableBiometrics(boolean visible) {
        CardView cardView = (CardView) findCachedView(R.id.login_settings_enable_biometrics);
        Intrinsics.checkNotNullExpressionValue(cardView, "login_settings_enable_biometrics");
        ViewUtils.setVisible(cardView, visible, 8);
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the hierarchy is torn down, so a recreated view never gets views from the
        // old one.
        this._$_findViewCache.clear();
    }

    @Override
    public void onViewReady() {
        // Using the main thread executor means BiometricAuthCallback runs on the UI thread and can
        // touch views directly.
        Executor mainExecutor = ContextCompat.getMainExecutor(requireContext());
        Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(requireContext())");
        this.executor = mainExecutor;
        // The prompt is tied to this fragment and built on every onViewReady.
        // showBiometricLoginPrompt throws if it is called before this line has run.
        this.biometricPrompt = new BiometricPrompt(this, mainExecutor, new BiometricAuthCallback(this));
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle(getString(R.string.enable_biometrics_prompt_title));
        // AndroidX requires negative button text when device credentials are not allowed;
        // otherwise build() throws. Here it comes from a string resource.
        builder.setNegativeButtonText(getString(R.string.biometrics_prompt_negative_button_text));
        this.promptInfo = builder.build();
        MainToolbar mainToolbar = (MainToolbar) findCachedView(R.id.login_settings_toolbar);
        Intrinsics.checkNotNullExpressionValue(mainToolbar, "login_settings_toolbar");
        // After the toolbar setup, both the PIN switch and its card get listeners with index 0,
        // and the biometrics switch and card get index 1. The change-PIN card gets a
        // NavigationClickListener instead.
        MainToolbar.setup(mainToolbar, null, 1, null);
        ((SwitchMaterial) findCachedView(R.id.login_settings_enable_pin_switch)).setOnClickListener(new SwitchClickListener(this, DEFAULT_INDEX));
        ((CardView) findCachedView(R.id.login_settings_enable_pin)).setOnClickListener(new SwitchToggleListener(this, DEFAULT_INDEX));
        ((CardView) findCachedView(R.id.login_settings_change_pin)).setOnClickListener(new NavigationClickListener(this, 5));
        ((SwitchMaterial) findCachedView(R.id.login_settings_enable_biometrics_switch)).setOnClickListener(new SwitchClickListener(this, 1));
        ((CardView) findCachedView(R.id.login_settings_enable_biometrics)).setOnClickListener(new SwitchToggleListener(this, 1));
    }

    /**
     * Returns the view with this id from the current hierarchy, or null if there is none. A cache
     * hit skips findViewById, and a miss searches the root view once.
     */
    public View findCachedView(int id) {
        LinkedHashMap map = this._$_findViewCache;
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            // Before the view is created or after it is destroyed, getView() is null, so null is
            // returned and nothing is cached.
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(id);
                if (view == null) {
                    view = null;
                } else {
                    // Only found views are cached, so an id missing from the layout is searched
                    // again on every call.
                    map.put(Integer.valueOf(id), view);
                }
            }
        }
        return view;
    }

    @Override
    public void showBiometricLoginPrompt() {
        BiometricPrompt biometricPrompt = this.biometricPrompt;
        // Both fields are set only in onViewReady. If either is null, it throws instead of showing
        // a prompt.
        if (biometricPrompt != null) {
            BiometricPrompt.PromptInfo promptInfo = this.promptInfo;
            if (promptInfo != null) {
                biometricPrompt.authenticate(promptInfo);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("promptInfo");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
            throw null;
        }
    }
}
