/*
 * Screen that lets the user turn on biometric login with a switch and move on with a next button,
 * acting as the view for EnableBiometricsPresenter. onViewReady must run before the presenter asks
 * for the prompt: it builds the BiometricPrompt, its prompt info and the toolbar, and attaches the
 * switch and button listeners. The presenter drives the screen through showBiometricLoginPrompt
 * and setCheckedEnableBiometricsSwitch. Widgets are reached through getCachedView, whose map is
 * emptied when the view is destroyed so that views from an old hierarchy are not returned.
 */
package ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.BiometricPrompt;

import app.search.BaseFragment;

import biometric.auth.BiometricPromptCallback;
import biometric.auth.EnableBiometricsView;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

import listeners.DevHostClickListener;

import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Intrinsics;

import ui.dialogs.CheckedChangeListener;

import app.ui.MainToolbarHelper;

public final class EnableBiometricsFragment extends BaseFragment implements EnableBiometricsView {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Keys are boxed view ids and values are the views found under them; only non-null lookups are
     * stored.
     */
    public LinkedHashMap viewCache;
    public final int layoutRes;
    /**
     * The three prompt fields stay null until onViewReady sets them, so showBiometricLoginPrompt
     * throws an UninitializedPropertyAccessException if it runs first.
     */
    public Executor mainExecutor;
    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;
    @InjectPresenter
    public EnableBiometricsPresenter presenter;

    public EnableBiometricsFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        this.layoutRes = R.layout.fragment_enable_biometrics;
    }

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override
    public final void onViewReady() {
        // The main-thread executor makes BiometricPrompt deliver the BiometricPromptCallback
        // results on the main thread.
        Executor executor = ContextCompat.getMainExecutor(this.requireContext());
        Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(requireContext())");
        this.mainExecutor = executor;
        this.biometricPrompt = new BiometricPrompt(this, this.mainExecutor, new BiometricPromptCallback(this));

        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle(this.getString(R.string.enable_biometrics_prompt_title));
        // PromptInfo.Builder.build rejects a prompt that has neither a negative button text nor a
        // device-credential fallback, so this must be set before build.
        builder.setNegativeButtonText(this.getString(R.string.biometrics_prompt_negative_button_text));
        this.promptInfo = builder.build();

        MainToolbar toolbar = (MainToolbar)this.getCachedView(R.id.enable_biometrics_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "enable_biometrics_toolbar");
        MainToolbar.setup(toolbar, null, 1, null);
        // Looking the toolbar up again hits the cache, so menuToolbar is the same view that was
        // just set up.
        MainToolbar menuToolbar = (MainToolbar)this.getCachedView(R.id.enable_biometrics_toolbar);
        Intrinsics.checkNotNullExpressionValue(menuToolbar, "enable_biometrics_toolbar");
        MainToolbarHelper.addCallMenuItem(menuToolbar);
        ((SwitchCompat)this.getCachedView(R.id.enable_biometrics_button_switch)).setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        ((AppCompatButton)this.getCachedView(R.id.enable_biometrics_next_button)).setOnClickListener(new DevHostClickListener(this, 12));
    }

    @Override
    public final void showBiometricLoginPrompt() {
        BiometricPrompt prompt = this.biometricPrompt;
        if (prompt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
            throw null;
        } else {
            BiometricPrompt.PromptInfo info = this.promptInfo;
            if (info == null) {
                Intrinsics.throwUninitializedPropertyAccessException("promptInfo");
                throw null;
            } else {
                prompt.authenticate(info);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    // Looks up a view by id, caching views that are found.
    public final View getCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View)cache.get(id);
        View result;
        // On a miss, the method returns null when the fragment has no view yet or the id is absent
        // from it; nulls are not cached, so a later call looks again.
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    result = view;
                    return result;
                }
            }

            result = null;
        } else {
            result = view;
        }

        return result;
    }

    /**
     * Throws UninitializedPropertyAccessException while Moxy has not yet bound the presenter.
     */
    public final EnableBiometricsPresenter requirePresenter() {
        EnableBiometricsPresenter current = this.presenter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else {
            return current;
        }
    }

    /**
     * SwitchCompat.setChecked fires the listener set in onViewReady only when the checked state
     * actually changes.
     */
    @Override
    public final void setCheckedEnableBiometricsSwitch(boolean isBiometricsEnabled) {
        ((SwitchCompat)this.getCachedView(R.id.enable_biometrics_button_switch)).setChecked(isBiometricsEnabled);
    }

    @Override
    public final void onDestroyView() {
        // Clearing after super.onDestroyView drops references to the destroyed hierarchy, so a
        // recreated view is looked up afresh.
        super.onDestroyView();
        this.viewCache.clear();
    }
}
