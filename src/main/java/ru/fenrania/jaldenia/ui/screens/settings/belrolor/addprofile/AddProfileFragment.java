/*
 * Screen where the user types a card number before going on. Each text change is written into the
 * presenter, checked by the presenter's validator to enable or disable the next button, and also
 * hides any card-not-exist alert. The other view methods show or hide the progress overlay, toggle
 * the button and show or hide the alert, which fades from the alert colour to the default text
 * colour. Every view lookup goes through findCachedView, whose cache is emptied in onDestroyView
 * so views from a destroyed layout are never returned.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import addprofile.view.AddProfileView;
import addprofileview.AlertColorUpdateListener;

import app.search.BaseFragment;

import app.util.result.SynchronizedLazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import app.mapper.DataMapper;

import moxy.presenter.InjectPresenter;

import promotions.ScreenClickListener;

import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;

import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

import validation.Validator;

public final class AddProfileFragment extends BaseFragment implements AddProfileView {

    public static final int DEFAULT_STATE = 0;

    /**
     * Maps view ids to views already found in the current layout. findCachedView fills it, and
     * clearViewCache and onDestroyView empty it.
     */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    public final int layoutId = ru.fenrania.fdocmob.R.layout.fragment_add_profile;

    /**
     * Built lazily so the colour lookups run on first use, after the fragment has a context. In
     * the constructor getContext() would still return null.
     */
    public final SynchronizedLazy alertColorAnimator;

    /**
     * Set by AddProfileFragment$$PresentersBinder.bind. The text listener throws if it runs before
     * that.
     */
    @InjectPresenter
    public AddProfilePresenter presenter;

    public AddProfileFragment() {
        // Animates the colour from the alert colour back to the default text colour
        final class AlertColorAnimatorInitializer extends Lambda implements Function0 {
            public AlertColorAnimatorInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), ContextExtensionsKt.getColorOrNull(AddProfileFragment.this.getContext(), ru.fenrania.fdocmob.R.color.alert_text), ContextExtensionsKt.getColorOrNull(AddProfileFragment.this.getContext(), ru.fenrania.fdocmob.R.color.default_text));
                // 3000 ms, so the alert text fades back to the default colour over three seconds.
                valueAnimator.setDuration(3000L);
                valueAnimator.addUpdateListener(new AlertColorUpdateListener(AddProfileFragment.this, valueAnimator));
                return valueAnimator;
            }
        }
        // lazyInit wraps the initializer, and the result is cast to SynchronizedLazy. The animator
        // is created once, on the first getValue() in showCardNotExistAlert or
        // hideCardNotExistAlert.
        alertColorAnimator = (SynchronizedLazy) DataMapper.lazyInit(new AlertColorAnimatorInitializer());
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onViewReady() {
        MainToolbar mainToolbar = (MainToolbar) findCachedView(ru.fenrania.fdocmob.R.id.add_profile_toolbar);
        Intrinsics.checkNotNullExpressionValue(mainToolbar, "add_profile_toolbar");
        MainToolbar.applyNavigationDefaults$default(mainToolbar, null, 1, null);
        MainEditText cardNumberText = (MainEditText) findCachedView(ru.fenrania.fdocmob.R.id.add_profile_card_number_edit_text);
        // 2 is InputType.TYPE_CLASS_NUMBER, so the keyboard offers digits.
        cardNumberText.setInputType(2);
        final class CardNumberChangedListener extends Lambda implements Function1 {
            public CardNumberChangedListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // Runs on every edit. It stores the text, recomputes whether the next button is
                // enabled from the validator, and hides any card-not-exist alert still showing
                // from an earlier attempt.
                String str = (String) o;
                Intrinsics.checkNotNullParameter(str, "it");
                AddProfilePresenter presenter = AddProfileFragment.this.presenter;
                // A null presenter means Moxy has not bound it yet. The call below always throws,
                // so the throw null after it is never reached.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                presenter.cardNumber = str;
                // Goes through getViewState(), so Moxy delivers the enable state to the view as a
                // view-state command rather than by calling this fragment directly.
                presenter.getViewState().setNextButtonEnabled(((Validator) presenter.cardValidatorLazy.getValue()).isValid(str));
                presenter.getViewState().hideCardNotExistAlert();
                return Unit.INSTANCE;
            }
        }
        cardNumberText.setOnTextChangedListener(new CardNumberChangedListener());
        ViewUtils.setupClearButton(cardNumberText);
        AppCompatButton nextButton = (AppCompatButton) findCachedView(ru.fenrania.fdocmob.R.id.add_profile_next_button);
        nextButton.setOnClickListener(new ScreenClickListener(this, 3));
    }

    /**
     * Returns the cached view if there is one; otherwise it searches the root view and caches a
     * hit. It returns null when the view hierarchy does not exist yet or the id is not in it.
     * Misses are not cached, so a later call looks again.
     */
    public final View findCachedView(int id) {
        LinkedHashMap<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void showProgress() {
        ProgressOverlay addProfileProgress = (ProgressOverlay) findCachedView(ru.fenrania.fdocmob.R.id.add_profile_progress);
        Intrinsics.checkNotNullExpressionValue(addProfileProgress, "add_profile_progress");
        ViewUtils.setVisible(addProfileProgress, true, 8);
    }

    @Override
    public final void hideProgress() {
        ProgressOverlay addProfileProgress = (ProgressOverlay) findCachedView(ru.fenrania.fdocmob.R.id.add_profile_progress);
        Intrinsics.checkNotNullExpressionValue(addProfileProgress, "add_profile_progress");
        ViewUtils.setVisible(addProfileProgress, false, 8);
    }

    @Override
    public final void setNextButtonEnabled(boolean isEnabled) {
        AppCompatButton nextButton = (AppCompatButton) findCachedView(ru.fenrania.fdocmob.R.id.add_profile_next_button);
        nextButton.setEnabled(isEnabled);
    }

    /**
     * Sets the card-not-exist message, makes the alert visible and starts the colour animator, so
     * the alert first appears in the alert colour and then fades.
     */
    @Override
    public final void showCardNotExistAlert() {
        ((TextView) findCachedView(ru.fenrania.fdocmob.R.id.add_profile_alert)).setText(getString(ru.fenrania.fdocmob.R.string.auth_card_not_exist_exception));
        TextView alert = (TextView) findCachedView(ru.fenrania.fdocmob.R.id.add_profile_alert);
        Intrinsics.checkNotNullExpressionValue(alert, "add_profile_alert");
        ViewUtils.setVisible(alert, true, 8);
        ((ValueAnimator) this.alertColorAnimator.getValue()).start();
    }

    @Override
    public final void hideCardNotExistAlert() {
        // Undoes showCardNotExistAlert: it hides the alert, resets the card field's text colour
        // and stops the fade.
        TextView alert = (TextView) findCachedView(ru.fenrania.fdocmob.R.id.add_profile_alert);
        Intrinsics.checkNotNullExpressionValue(alert, "add_profile_alert");
        ViewUtils.setVisible(alert, false, 8);
        // If the lookup yields null, the card field keeps its current text colour.
        Integer color = ContextExtensionsKt.getColorOrNull(getContext(), ru.fenrania.fdocmob.R.color.default_text);
        if (color != null) {
            final int intValue = color.intValue();
            MainEditText cardNumberText = (MainEditText) findCachedView(ru.fenrania.fdocmob.R.id.add_profile_card_number_edit_text);
            cardNumberText.setTextColor(intValue);
        }
        ((ValueAnimator) this.alertColorAnimator.getValue()).cancel();
    }

    /**
     * Clearing after super.onDestroyView() means a recreated layout gets fresh lookups instead of
     * views from the old one.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }
}
