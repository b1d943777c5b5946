/*
 * Password entry screen that acts as the view for AuthPasswordPresenter. onViewReady wires the
 * password field. Each edit stores the text on the presenter, enables or disables the next button
 * according to the presenter's validator, and hides the alert. The keyboard's done action calls
 * the presenter's onNextClick. onViewReady also sets up the toolbar and the next and
 * forgot-password buttons. The view callbacks toggle a progress overlay, the next button, the
 * keyboard and one shared alert text view that shows one of three messages. Widgets go through
 * getCachedView, whose map is emptied in onDestroyView.
 */
package ru.fenrania.jaldenia.ui.screens.auth.password;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.MainToolbarHelper;
import app.ui.ViewUtils;

import app.search.BaseFragment;

import app.ui.click.ClickDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Lambda;

import moxy.presenter.InjectPresenter;

import payment.view.PaymentView;

import listeners.DevHostClickListener;

import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.screens.auth.views.PasswordEditText;
import ru.fenrania.fdocmob.R;

import kotlin.Unit;

import validation.Validator;

public final class AuthPasswordFragment extends BaseFragment implements PaymentView {
    public static final Companion companion;
    /**
     * Boxed view ids mapped to views already found; getCachedView fills it, and it is emptied
     * whenever the view hierarchy goes away.
     */
    public LinkedHashMap viewCache;
    public final int layoutRes;
    /**
     * Set by the generated presenter binder; requirePresenter throws until then.
     */
    @InjectPresenter
    public AuthPasswordPresenter presenter;

    public AuthPasswordFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        this.layoutRes = R.layout.fragment_auth_password;
    }

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public final void onViewReady() {
        PasswordEditText passwordEditText = (PasswordEditText)this.getCachedView(R.id.auth_password_card_number_edit_text);
        // Function1 adapter for text changes: the bridge invoke(Object) casts to String, delegates
        // to the typed invoke and returns Unit.
        final class PasswordChangeListener extends Lambda implements Function1 {
            PasswordChangeListener() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.invoke((String)value);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AuthPasswordPresenter presenter = AuthPasswordFragment.this.requirePresenter();
                // The stored password is overwritten on every edit, then the next button follows
                // whether that same text passes the validator.
                presenter.password = it;
                if (((Validator)presenter.passwordValidator.getValue()).isValid(it)) {
                    presenter.getViewState().enableNextButton();
                } else {
                    presenter.getViewState().disableNextButton();
                }
                // The alert is hidden after every edit, whether or not the text is valid, so a
                // message from an earlier attempt disappears once the user types.
                presenter.getViewState().hideAlert();
            }
        }

        passwordEditText.setOnTextChangedListener(new PasswordChangeListener());
        passwordEditText.requestFocus();
        // Function0 adapter for the field's done action; it calls onNextClick without checking
        // whether the next button is enabled.
        final class PasswordDoneCallback extends Lambda implements Function0 {
            PasswordDoneCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                AuthPasswordFragment.this.requirePresenter().onNextClick();
                return Unit.INSTANCE;
            }
        }

        passwordEditText.setOnDoneCallback(new PasswordDoneCallback());
        MainToolbar toolbar = (MainToolbar)this.getCachedView(R.id.auth_password_toolbar);
        // The string only names the value in the null-check message.
        Intrinsics.checkNotNullExpressionValue(toolbar, "initViews$lambda$1");
        MainToolbar.setup(toolbar, null, 1, null);
        MainToolbarHelper.addCallMenuItem(toolbar);
        ((AppCompatButton)this.getCachedView(R.id.auth_password_next_button)).setOnClickListener(new ClickDispatcher(this, 12));
        ((TextView)this.getCachedView(R.id.auth_password_forgot_password_button)).setOnClickListener(new DevHostClickListener(this, 13));
    }

    // Looks up a view by id, caching views that are found.
    public final View getCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View)cache.get(id);
        View result;
        // Nulls are not cached: a lookup before the view exists, or for an absent id, returns null
        // and is retried on the next call.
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
     * Throws UninitializedPropertyAccessException while the presenter is not yet bound; both
     * listener classes above go through it.
     */
    public final AuthPasswordPresenter requirePresenter() {
        AuthPasswordPresenter current = this.presenter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        } else {
            return current;
        }
    }

    /**
     * Overlay visibility is the only thing showProgress and hideProgress change.
     */
    @Override
    public final void showProgress() {
        ProgressOverlay overlay = (ProgressOverlay)this.getCachedView(R.id.auth_password_progress);
        Intrinsics.checkNotNullExpressionValue(overlay, "auth_password_progress");
        ViewUtils.setVisible((View)overlay, true, 8);
    }

    @Override
    public final void hideProgress() {
        ProgressOverlay overlay = (ProgressOverlay)this.getCachedView(R.id.auth_password_progress);
        Intrinsics.checkNotNullExpressionValue(overlay, "auth_password_progress");
        ViewUtils.setVisible((View)overlay, false, 8);
    }

    /**
     * Shows the password-requirements message in the shared alert view; the text is set first, so
     * the alert appears already holding the new message.
     */
    @Override
    public final void showDialog() {
        ((TextView)this.getCachedView(R.id.auth_password_alert)).setText((CharSequence)this.getString(R.string.password_does_not_meet_requirements_exception));
        TextView alert = (TextView)this.getCachedView(R.id.auth_password_alert);
        Intrinsics.checkNotNullExpressionValue(alert, "auth_password_alert");
        ViewUtils.setVisible((View)alert, true, 8);
    }

    /**
     * Puts the attempt-limit-exceeded message into the shared alert view and makes that view
     * visible.
     */
    @Override
    public final void hideDialog() {
        ((TextView)this.getCachedView(R.id.auth_password_alert)).setText((CharSequence)this.getString(R.string.authorization_attempt_limit_was_exceeded_exception));
        TextView alert = (TextView)this.getCachedView(R.id.auth_password_alert);
        Intrinsics.checkNotNullExpressionValue(alert, "auth_password_alert");
        ViewUtils.setVisible((View)alert, true, 8);
    }

    /**
     * Called from the text-change listener after each edit, depending on the validator's result.
     */
    @Override
    public final void enableNextButton() {
        ((AppCompatButton)this.getCachedView(R.id.auth_password_next_button)).setEnabled(true);
    }

    @Override
    public final void disableNextButton() {
        ((AppCompatButton)this.getCachedView(R.id.auth_password_next_button)).setEnabled(false);
    }

    /**
     * Shows, in the same alert view, the message that the password does not match the card number.
     */
    @Override
    public final void showAlert() {
        ((TextView)this.getCachedView(R.id.auth_password_alert)).setText((CharSequence)this.getString(R.string.password_does_not_match_card_number_exception));
        TextView alert = (TextView)this.getCachedView(R.id.auth_password_alert);
        Intrinsics.checkNotNullExpressionValue(alert, "auth_password_alert");
        ViewUtils.setVisible((View)alert, true, 8);
    }

    /**
     * The only callback here that hides the alert; it leaves the text as is, so each show callback
     * sets its own text before making the view visible.
     */
    @Override
    public final void hideAlert() {
        TextView alert = (TextView)this.getCachedView(R.id.auth_password_alert);
        Intrinsics.checkNotNullExpressionValue(alert, "auth_password_alert");
        ViewUtils.setVisible((View)alert, false, 8);
    }

    /**
     * Hides the soft keyboard, using the password field as the anchor view.
     */
    @Override
    public final void hideKeyboard() {
        PasswordEditText passwordEditText = (PasswordEditText)this.getCachedView(R.id.auth_password_card_number_edit_text);
        Intrinsics.checkNotNullExpressionValue(passwordEditText, "auth_password_card_number_edit_text");
        ViewUtils.hideKeyboard((View)passwordEditText);
    }

    @Override
    public final void onDestroyView() {
        // Clearing after super.onDestroyView drops views of the destroyed hierarchy, so a
        // recreated view is looked up afresh.
        super.onDestroyView();
        this.viewCache.clear();
    }


    static {
        companion = new Companion();
    }

    public static final class Companion {
    }
}
