/*
 * Card number login screen acting as the view for AuthPresenter. onViewReady wires the number
 * field, keyboard, Done action, next button, toolbar and forgot-number link. Each text change
 * stores the number in the presenter, validates it to enable or disable the next button, and hides
 * the alert. Views are found through a per-hierarchy cache that is cleared when the view is
 * destroyed. The not-found alert is shown with a colour animation that is created lazily once and
 * then reused.
 */
package ru.fenrania.jaldenia.ui.screens.auth;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import actions.ButtonClickAction;

import app.search.BackPressHandler;
import app.search.BaseFragment;
import app.ui.ContextExtensionsKt;
import app.ui.MainToolbarHelper;
import app.ui.ViewUtils;
import app.ui.auth.AuthCardColorAnimator;
import app.ui.auth.CardView2;

import app.ui.click.ClickDispatcher;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

import moxy.presenter.InjectPresenter;

import validation.Validator;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.common.views.MainEditText;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AuthFragment extends BaseFragment implements CardView2, BackPressHandler {
    /**
     * Built on the first show or hide of the alert, then reused for the fragment's lifetime, so
     * its two colours are resolved from the context available at that moment.
     */
    public final Lazy colorAnimator;
    public final int layoutId;
    @InjectPresenter
    public AuthPresenter presenter;
    /**
     * Maps a view id to the View found for it in the current hierarchy. Entries are valid only
     * until the view is destroyed.
     */
    public LinkedHashMap viewCache;

    public static final int $stable = 0;
    public static final int DEFAULT_FLAG = 0;

    public AuthFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        this.layoutId = R.layout.fragment_auth;
        // Fades the card number color from the alert color back to the default one
        final class ColorAnimatorFactory extends Lambda implements Function0 {
            ColorAnimatorFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The context must be attached when the Lazy is first read, which happens from the
                // alert methods after the view is ready.
                Integer alertColor = ContextExtensionsKt.getColorOrNull(AuthFragment.this.getContext(), R.color.alert_text);
                Integer defaultColor = ContextExtensionsKt.getColorOrNull(AuthFragment.this.getContext(), R.color.default_text);
                ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), alertColor, defaultColor);
                AuthFragment fragment = AuthFragment.this;
                // A 3000 ms animation. The AuthCardColorAnimator update listener receives each
                // intermediate colour.
                animator.setDuration(3000L);
                animator.addUpdateListener(new AuthCardColorAnimator(fragment));
                return animator;
            }
        }
        this.colorAnimator = (Lazy) kotlin.LazyKt.lazy(new ColorAnimatorFactory());
    }

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void showCardNotExistAlert(final String text) {
        TextView view = (TextView)this.findCachedView(R.id.auth_alert);
        // A null text falls back to the default card-not-found message.
        view.setText((CharSequence)(text == null ? this.getString(R.string.auth_card_not_exist_exception) : text));
        final TextView auth_alert = (TextView)this.findCachedView(R.id.auth_alert);
        Intrinsics.checkNotNullExpressionValue(auth_alert, "auth_alert");
        ViewUtils.setVisible(auth_alert, true, 8);
        ((ValueAnimator)this.colorAnimator.getValue()).start();
    }

    @Override
    public final void hideCardNotExistAlert() {
        // Runs on every text change through the listener in onViewReady, so typing hides any
        // visible alert.
        final TextView auth_alert = (TextView)this.findCachedView(R.id.auth_alert);
        Intrinsics.checkNotNullExpressionValue(auth_alert, "auth_alert");
        ViewUtils.setVisible(auth_alert, false, 8);
        final Number colorOrNull = ContextExtensionsKt.getColorOrNull(this.getContext(), R.color.default_text);
        // The colour reset is skipped when the default colour cannot be resolved.
        if (colorOrNull != null) {
            ((MainEditText)this.findCachedView(R.id.auth_card_number_edit_text)).setTextColor(colorOrNull.intValue());
        }

        ((ValueAnimator)this.colorAnimator.getValue()).cancel();
    }

    @Override
    public final boolean onBackPressed() {
        // Always consumes the back press and leaves navigation to the presenter.
        this.getPresenter().onBackClick();
        return true;
    }

    @Override
    public final void onViewReady() {
        MainEditText mainEditText = (MainEditText)this.findCachedView(R.id.auth_card_number_edit_text);
        // Input type 2 is the platform's numeric class, which shows a number keyboard.
        mainEditText.setInputType(2);
        final class CardNumberChangedListener extends Lambda implements Function1 {
            CardNumberChangedListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                AuthPresenter presenter = AuthFragment.this.getPresenter();
                // The text is written straight into the presenter before validation, so the
                // presenter always holds the latest input, valid or not.
                presenter.cardNumber = text;
                if (((Validator) presenter.getCardNumberValidator().getValue()).isValid(text)) {
                    // Button state goes through the view state, so it is also replayed to a view
                    // that attaches later.
                    presenter.getViewState().enableNextButton();
                } else {
                    presenter.getViewState().disableNextButton();
                }
                presenter.getViewState().hideCardNotExistAlert();
                return Unit.INSTANCE;
            }
        }
        mainEditText.setOnTextChangedListener(new CardNumberChangedListener());
        ViewUtils.showKeyboard(mainEditText);
        final class DoneCallback extends Lambda implements Function0 {
            DoneCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The keyboard Done action calls onNextClick directly, without checking the
                // button's enabled state here.
                AuthFragment.this.getPresenter().onNextClick();
                return Unit.INSTANCE;
            }
        }
        mainEditText.setOnDoneCallback(new DoneCallback());
        ((AppCompatButton)this.findCachedView(R.id.auth_next_button)).setOnClickListener(new ClickDispatcher(this, 11));
        ((MainToolbar)this.findCachedView(R.id.auth_toolbar)).setNavigationAction(new BackClickAction(this.getPresenter()));
        final MainToolbar auth_toolbar = (MainToolbar)this.findCachedView(R.id.auth_toolbar);
        Intrinsics.checkNotNullExpressionValue(auth_toolbar, "auth_toolbar");
        // Adds the call item to the auth toolbar.
        MainToolbarHelper.addCallMenuItem(auth_toolbar);
        ((TextView)this.findCachedView(R.id.auth_forgot_card_number_button)).setOnClickListener(new ButtonClickAction(this, 11));
    }

    /**
     * Returns a cached view or looks it up under the root view. Misses are not cached, so a later
     * call retries. Before the view exists, or for an unknown id, the result is null.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final AuthPresenter getPresenter() {
        AuthPresenter presenter = this.presenter;
        if (presenter == null) {
            // Throws when Moxy has not injected the presenter yet, for example if it is used
            // before the binder runs.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public final void showProgress() {
        ProgressOverlay overlay = (ProgressOverlay)this.findCachedView(R.id.auth_progress);
        Intrinsics.checkNotNullExpressionValue(overlay, "auth_progress");
        ViewUtils.setVisible(overlay, true, 8);
    }

    @Override
    public final void hideProgress() {
        ProgressOverlay overlay = (ProgressOverlay)this.findCachedView(R.id.auth_progress);
        Intrinsics.checkNotNullExpressionValue(overlay, "auth_progress");
        ViewUtils.setVisible(overlay, false, 8);
    }

    @Override
    public final void enableNextButton() {
        ((AppCompatButton)this.findCachedView(R.id.auth_next_button)).setEnabled(true);
    }

    @Override
    public final void disableNextButton() {
        ((AppCompatButton)this.findCachedView(R.id.auth_next_button)).setEnabled(false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing after the base teardown stops views of the destroyed hierarchy from being
        // returned once the view is recreated.
        this.viewCache.clear();
    }
}
