/*
 * Shows a contract-termination request form with phone and comment inputs, a policy-agreement
 * checkbox with a linked text, and send and cancel buttons. Moxy injects the presenter through the
 * binder. onViewReady wires each input and button to it, so edits arrive as state updaters.
 * showContent takes a whole state and rebinds fields, hides or shows parts by editability, and
 * scrolls to the phone field when an error appears. Views come from a per-id cache that is cleared
 * with the view. Success dialogs route back to the requests history screen on dismiss and then
 * fire a refresh event.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.internal.h_2;

import java.util.LinkedHashMap;

import app.search.BaseFragment;
import app.search.Checkable;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import app.requestsuccess.SuccessDialog;
import app.dialog.DismissListener;
import store.HistoryStore;
import app.ui.extensions.AppExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.tasks.SystemInteractor;
import listeners.PolicyCheckListener;
import app.mapper.DataMapper;
import mask.MaskedTextWatcher;
import mask.MaskedTextWatcher.MaskValueListener;
import app.navigation.Router;
import app.navigation.NavigationCommand;
import kotlin.Pair;
import app.util.result.SynchronizedLazy;
import kotlin.Unit;
import solrorex.coroutines.FocusRequestRunnable;
import navigation.Screens;
import strings.StringUtils2;
import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;
import app.text.SpaceDeleteWatcher;

import moxy.presenter.InjectPresenter;

import terminate.contract.PhoneUpdater;
import terminate.contract.PhoneValidationAction;
import terminate.contract.TerminateContractDetailView;
import terminate.contract.TerminateContractRetryAction;
import terminate.contract.TerminateContractSpan;

import terminatecontract.Id;
import terminatecontract.TerminateContractDetailState;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.OutlinedInput;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;

public final class TerminateContractDetailFragment extends BaseFragment implements TerminateContractDetailView, Checkable {
    public static final Companion Companion = new Companion();

    /**
     * Set by the PresentersBinder through this public field. Read it through getPresenter, which
     * throws while it is still unset.
     */
    @InjectPresenter
    public TerminateContractDetailPresenter presenter;

    /**
     * Supplies the Id stored under terminateDetailParams in the arguments. The binder reads it to
     * construct the presenter.
     */
    public final SynchronizedLazy paramsLazy;

    public final SynchronizedLazy policyTextLazy;

    public final SynchronizedLazy policyLinkLazy;

    public final SynchronizedLazy ceruleanColorLazy;

    public final SynchronizedLazy sendActionLazy;

    public final SynchronizedLazy editActionLazy;

    /**
     * Maps view ids to found views, so findCachedView searches the hierarchy only once per id. It
     * is emptied in onDestroyView and clearPendingRequests.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * True while the next phone error should scroll to and focus the phone field. It starts true,
     * and any state without a phone error sets it back to true.
     */
    public boolean needsScroll;

    public final int layoutRes = R.layout.fragment_terminatecontract_detail;

    /**
     * Each provider reads arguments, resources or the context, which need an attached fragment. So
     * each is handed to DataMapper.lazyInit as a function rather than being evaluated here, and
     * its value is read later through getValue.
     */
    public TerminateContractDetailFragment() {
        class ParamsProvider extends Lambda implements Function0 {
            public ParamsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle bundle = TerminateContractDetailFragment.this.getArguments();
                Id id = null;
                // A missing bundle, or a stored value that is not an Id, makes this provider
                // return null instead of throwing.
                Object serializable = bundle != null ? bundle.getSerializable("terminateDetailParams") : null;
                if (serializable instanceof Id) {
                    id = (Id) serializable;
                }
                return id;
            }
        }
        this.paramsLazy = (SynchronizedLazy) DataMapper.lazyInit(new ParamsProvider());
        class PolicyTextProvider extends Lambda implements Function0 {
            public PolicyTextProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TerminateContractDetailFragment.this.getString(R.string.terminatecontract_detail_policy_text);
            }
        }
        this.policyTextLazy = (SynchronizedLazy) DataMapper.lazyInit(new PolicyTextProvider());
        class PolicyLinkProvider extends Lambda implements Function0 {
            public PolicyLinkProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TerminateContractDetailFragment.this.getString(R.string.terminatecontract_detail_policy_text_link);
            }
        }
        this.policyLinkLazy = (SynchronizedLazy) DataMapper.lazyInit(new PolicyLinkProvider());
        class CeruleanColorProvider extends Lambda implements Function0 {
            public CeruleanColorProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Integer colorOrNull = ContextExtensionsKt.getColorOrNull(TerminateContractDetailFragment.this.getContext(), R.color.cerulean);
                // Throws if getColorOrNull gives null, so the color must be resolvable when it is
                // first read.
                Intrinsics.checkNotNull(colorOrNull);
                return colorOrNull;
            }
        }
        this.ceruleanColorLazy = (SynchronizedLazy) DataMapper.lazyInit(new CeruleanColorProvider());
        class SendActionProvider extends Lambda implements Function0 {
            public SendActionProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireContext throws if the fragment is detached when this label is first read.
                // The same holds for the edit label below.
                return TerminateContractDetailFragment.this.requireContext().getString(R.string.terminatecontract_detail_action_send);
            }
        }
        this.sendActionLazy = (SynchronizedLazy) DataMapper.lazyInit(new SendActionProvider());
        class EditActionProvider extends Lambda implements Function0 {
            public EditActionProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TerminateContractDetailFragment.this.requireContext().getString(R.string.terminatecontract_detail_action_edit_send);
            }
        }
        this.editActionLazy = (SynchronizedLazy) DataMapper.lazyInit(new EditActionProvider());
        this.needsScroll = true;
    }

    /**
     * Runs with the view in place. Every findCachedView result here is used without a null check,
     * so a missing view or root fails at the call.
     */
    @Override
    public final void onViewReady() {
        ((MainToolbar) findCachedView(R.id.terminatecontract_detail_toolbar)).setNavigationAction(new BackClickFunction(getPresenter()));
        OutlinedInput terminatecontract_detail_phone = (OutlinedInput) findCachedView(R.id.terminatecontract_detail_phone);
        String phoneMask = getString(R.string.russian_phone_mask2);
        Intrinsics.checkNotNullExpressionValue(phoneMask, "getString(R.string.russian_phone_mask2)");
        AppCompatEditText phoneEditText = (AppCompatEditText) terminatecontract_detail_phone.findCachedView(R.id.outlined_input_value);
        Intrinsics.checkNotNullExpressionValue(phoneEditText, "outlined_input_value");
        // The mask watcher turns typing into a formatted value and an extracted value. Only the
        // extracted one reaches the presenter, as a PhoneUpdater.
        MaskedTextWatcher maskedTextWatcher = new MaskedTextWatcher(phoneMask, phoneEditText, new MaskValueListener() {
            @Override
            public final void onValueChanged(String extractedValue, String formattedValue) {
                Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
                Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
                getPresenter().updateState(new PhoneUpdater(extractedValue));
            }
        });
        ((AppCompatEditText) terminatecontract_detail_phone.findCachedView(R.id.outlined_input_value)).addTextChangedListener(maskedTextWatcher);
        TextView editText = (AppCompatEditText) terminatecontract_detail_phone.findCachedView(R.id.outlined_input_value);
        AppCompatEditText watchedEditText = (AppCompatEditText) terminatecontract_detail_phone.findCachedView(R.id.outlined_input_value);
        Intrinsics.checkNotNullExpressionValue(watchedEditText, "outlined_input_value");
        editText.addTextChangedListener(new SpaceDeleteWatcher(watchedEditText));
        ((AppCompatEditText) terminatecontract_detail_phone.findCachedView(R.id.outlined_input_value)).setOnFocusChangeListener(maskedTextWatcher);
        terminatecontract_detail_phone.setPrefix("+7 ");
        terminatecontract_detail_phone.setInputType(3);
        terminatecontract_detail_phone.setHint("(000) 000-00-00");
        OutlinedInput terminatecontract_detail_comment = (OutlinedInput) findCachedView(R.id.terminatecontract_detail_comment);
        terminatecontract_detail_comment.setMinLines(3);
        terminatecontract_detail_comment.setInputType(147457);
        String commentHint = getString(R.string.form_comment_hint);
        Intrinsics.checkNotNullExpressionValue(commentHint, "getString(R.string.form_comment_hint)");
        terminatecontract_detail_comment.setHint(commentHint);
        // Every comment change is forwarded through CommentEditFunction and becomes a
        // CommentUpdater on the presenter.
        terminatecontract_detail_comment.setOnChange(new CommentEditFunction(getPresenter()));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append((String) this.policyTextLazy.getValue());
        builder.append(" ");
        TerminateContractSpan span = new TerminateContractSpan(this);
        // Marks where the link part starts, so the span covers only the appended link text.
        // Example: with a 30-character policy text, the text plus the space gives 31, and the span
        // runs from 31 to 31 plus the link's length.
        int length = builder.length();
        builder.append((String) this.policyLinkLazy.getValue());
        builder.setSpan(span, length, builder.length(), 17);
        CharSequence text = new SpannedString(builder);
        TextView terminatecontract_detail_policy_agree_text = (TextView) findCachedView(R.id.terminatecontract_detail_policy_agree_text);
        terminatecontract_detail_policy_agree_text.setText(text, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod lets the text view pass taps on to clickable spans, such as the link
        // span set above.
        terminatecontract_detail_policy_agree_text.setMovementMethod(LinkMovementMethod.getInstance());
        AppCompatButton sendButton = (AppCompatButton) findCachedView(R.id.terminatecontract_detail_send_button);
        Intrinsics.checkNotNullExpressionValue(sendButton, "terminatecontract_detail_send_button");
        // Send goes through PhoneValidationAction and cancel through TerminateContractRetryAction.
        // Both are given this fragment.
        ViewUtils.setOnClick(sendButton, new PhoneValidationAction(this));
        ((CheckBox) findCachedView(R.id.terminatecontract_detail_policy_agree_checkbox)).setOnCheckedChangeListener(new PolicyCheckListener(this, 4));
        AppCompatButton cancelButton = (AppCompatButton) findCachedView(R.id.terminatecontract_detail_cancel_button);
        Intrinsics.checkNotNullExpressionValue(cancelButton, "terminatecontract_detail_cancel_button");
        ViewUtils.setOnClick(cancelButton, new TerminateContractRetryAction(this));
    }

    /**
     * Redraws the form from one state and may run many times in a row. Each step either compares
     * against what is already shown or sets a value that is safe to repeat.
     */
    @Override
    public final void showContent(TerminateContractDetailState state) {
        String actionText;
        Intrinsics.checkNotNullParameter(state, "state");
        Integer defaultColor = ContextExtensionsKt.getColorOrNull(getContext(), R.color.default_text);
        Intrinsics.checkNotNull(defaultColor);
        int defaultTextColor = defaultColor.intValue();
        Integer alertColor = ContextExtensionsKt.getColorOrNull(getContext(), R.color.alert_text);
        Intrinsics.checkNotNull(alertColor);
        int alertTextColor = alertColor.intValue();
        String value = ((OutlinedInput) findCachedView(R.id.terminatecontract_detail_phone)).getValue();
        // Rebinds the phone input only when its current value (passed through h_2.g) differs from
        // state.phone, or when its shown error differs from state.phoneError. A state whose phone
        // already matches the field's text and error leaves the field untouched. A null field
        // value is compared as null.
        if (!Intrinsics.areEqual(value != null ? h_2.g(value) : null, state.phone) || !Intrinsics.areEqual(((OutlinedInput) findCachedView(R.id.terminatecontract_detail_phone)).getError(), state.phoneError)) {
            OutlinedInput terminatecontract_detail_phone = (OutlinedInput) findCachedView(R.id.terminatecontract_detail_phone);
            Intrinsics.checkNotNullExpressionValue(terminatecontract_detail_phone, "terminatecontract_detail_phone");
            String phoneLabel = getString(R.string.form_phone);
            Intrinsics.checkNotNullExpressionValue(phoneLabel, "getString(R.string.form_phone)");
            String phone = state.phone;
            boolean editable = state.isEditable;
            String phoneError = state.phoneError;
            // A present error switches the field to the alert color, and a null error to the
            // default color. state.isEditable fills both flag arguments.
            OutlinedInput.bind(terminatecontract_detail_phone, phoneLabel, phone, editable, editable, phoneError, phoneError != null ? alertTextColor : defaultTextColor, null, 64);
        }
        OutlinedInput terminatecontract_detail_comment = (OutlinedInput) findCachedView(R.id.terminatecontract_detail_comment);
        String commentLabel = getString(R.string.terminatecontract_detail_form_comment_label);
        String comment = state.comment;
        String commentHint = getString(R.string.terminatecontract_detail_form_comment_hint);
        boolean commentEditable = state.isEditable;
        Intrinsics.checkNotNullExpressionValue(terminatecontract_detail_comment, "terminatecontract_detail_comment");
        Intrinsics.checkNotNullExpressionValue(commentLabel, "getString(R.string.termi…etail_form_comment_label)");
        OutlinedInput.bind(terminatecontract_detail_comment, commentLabel, comment, commentEditable, commentEditable, null, null, commentHint, 48);
        View terminatecontract_detail_comment2 = (OutlinedInput) findCachedView(R.id.terminatecontract_detail_comment);
        Intrinsics.checkNotNullExpressionValue(terminatecontract_detail_comment2, "terminatecontract_detail_comment");
        // In a read-only state with no comment text, the comment field is hidden. An editable
        // state, or any non-empty comment, keeps it shown. 0 is View.VISIBLE and 8 is View.GONE.
        int commentVisible = (state.isEditable || !StringUtils2.isEmpty(state.comment)) ? 1 : 0;
        terminatecontract_detail_comment2.setVisibility(commentVisible != 0 ? 0 : 8);
        // A new request shows the send label, and an existing one shows the edit-and-send label.
        if (state.isNew) {
            actionText = (String) this.sendActionLazy.getValue();
        } else {
            actionText = (String) this.editActionLazy.getValue();
        }
        Intrinsics.checkNotNullExpressionValue(actionText, "if (state.isNew) sendAction else editAction");
        AppCompatButton sendButton = (AppCompatButton) findCachedView(R.id.terminatecontract_detail_send_button);
        Intrinsics.checkNotNullExpressionValue(sendButton, "terminatecontract_detail_send_button");
        CharSequence text = sendButton.getText();
        // setText is called only when the label actually changes, so repeated states don't reset
        // the button text.
        if (!Intrinsics.areEqual(text != null ? text.toString() : null, actionText)) {
            sendButton.setText(actionText);
        }
        ((AppCompatButton) findCachedView(R.id.terminatecontract_detail_send_button)).setEnabled(!StringUtils2.isEmpty(state.phone) && !StringUtils2.isEmpty(state.comment) && state.policyChecked);
        sendButton = (AppCompatButton) findCachedView(R.id.terminatecontract_detail_send_button);
        Intrinsics.checkNotNullExpressionValue(sendButton, "terminatecontract_detail_send_button");
        // The send button and the policy block show only while the state is editable. The cancel
        // button shows only when isCancelable is true.
        sendButton.setVisibility(state.isEditable ? 0 : 8);
        View terminatecontract_detail_cancel_button = (AppCompatButton) findCachedView(R.id.terminatecontract_detail_cancel_button);
        Intrinsics.checkNotNullExpressionValue(terminatecontract_detail_cancel_button, "terminatecontract_detail_cancel_button");
        terminatecontract_detail_cancel_button.setVisibility(state.isCancelable ? 0 : 8);
        CheckBox terminatecontract_detail_policy_agree_checkbox = (CheckBox) findCachedView(R.id.terminatecontract_detail_policy_agree_checkbox);
        Intrinsics.checkNotNullExpressionValue(terminatecontract_detail_policy_agree_checkbox, "terminatecontract_detail_policy_agree_checkbox");
        AppExtensions.setCheckedSafely(terminatecontract_detail_policy_agree_checkbox, state.policyChecked);
        LinearLayout terminatecontract_detail_policy_layout = (LinearLayout) findCachedView(R.id.terminatecontract_detail_policy_layout);
        Intrinsics.checkNotNullExpressionValue(terminatecontract_detail_policy_layout, "terminatecontract_detail_policy_layout");
        terminatecontract_detail_policy_layout.setVisibility(state.isEditable ? 0 : 8);
        ((BetterViewAnimator) findCachedView(R.id.terminatecontract_detail_content_view_animator)).setVisibleChildId(findCachedView(R.id.terminatecontract_detail_content_container).getId());
        // Scroll to the phone field once each time a phone error appears.
        String phoneErrorText = state.phoneError;
        int hasPhoneError;
        if (phoneErrorText != null) {
            hasPhoneError = 1;
        } else {
            hasPhoneError = 0;
        }
        // Worked case: the first state with an error scrolls, focuses and clears needsScroll.
        // Later states that still carry an error do not scroll. A state without an error sets the
        // flag back to true, so the next error scrolls again.
        if (hasPhoneError == 0) {
            this.needsScroll = true;
        } else if (this.needsScroll) {
            OutlinedInput errorInput;
            if (phoneErrorText != null) {
                errorInput = (OutlinedInput) findCachedView(R.id.terminatecontract_detail_phone);
            } else {
                errorInput = null;
            }
            if (errorInput != null) {
                ((ScrollView) findCachedView(R.id.terminatecontract_detail_content_scroll_view)).smoothScrollTo(0, (int) errorInput.getY() - ((int) AppExtensions.dpToPx(32)));
                // Focus is requested in a posted runnable, so it runs after showContent returns,
                // not during it.
                errorInput.post(new FocusRequestRunnable(errorInput, 2));
            }
            this.needsScroll = false;
        }
    }

    /**
     * Asks the router to go back and returns true in every case.
     */
    @Override
    public final boolean canLoadMore() {
        getPresenter().getRouter().goBack();
        return true;
    }

    /**
     * isDeleted chooses the title and the message. True gives the cancel-and-deleted title with an
     * empty message. False gives the cancel title with its own message. message2 is always null
     * here.
     */
    @Override
    public final void showCancelSuccessDialog(boolean isDeleted) {
        int titleRes;
        Integer messageRes;
        String title;
        String message;
        if (isDeleted) {
            titleRes = R.string.terminatecontract_cancel_and_deleted_success_title;
        } else {
            titleRes = R.string.terminatecontract_cancel_success_title;
        }
        if (isDeleted) {
            messageRes = null;
        } else {
            messageRes = Integer.valueOf(R.string.terminatecontract_cancel_success_message);
        }
        title = getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(title, "getString(titleRes)");
        // Without a message resource, the message falls back to an empty string instead of null.
        if (messageRes == null || (message = getString(messageRes.intValue())) == null) {
            message = "";
        }
        SuccessDialog dialog = new SuccessDialog();
        dialog.setArguments(BundleKt.bundleOf(new Pair<>("title", title), new Pair<>("message", message), new Pair<>("message2", null)));
        dialog.listener = new DismissListener() {
            @Override
            public final void onDismiss() {
                // Returns to the RequestsHistory screen if the fragment manager finds one under
                // its tag. Otherwise it unwinds to the primary screen and opens RequestsHistory on
                // top of it. Either way, it then fires the presenter's refresh event with Unit.
                TerminateContractDetailPresenter presenter = TerminateContractDetailFragment.this.getPresenter();
                FragmentManager fragmentManager = TerminateContractDetailFragment.this.getFragmentManager();
                NavigationCommand requestsHistoryScreen = new NavigationCommand("RequestsHistory", SystemInteractor.REQUESTS_HISTORY, true);
                // A null fragment manager counts as having no history screen, so the
                // unwind-then-navigate branch runs.
                Fragment fragment = fragmentManager != null ? fragmentManager.findFragmentByTag(requestsHistoryScreen.tag) : null;
                Router router = presenter.getRouter();
                if (fragment != null) {
                    router.backTo(requestsHistoryScreen);
                } else {
                    router.backTo(Screens.INSTANCE.primary());
                    presenter.getRouter().navigateTo(requestsHistoryScreen);
                }
                ((HistoryStore) presenter.refreshEvent.getValue()).invoke(Unit.INSTANCE);
            }
        };
        // Shown in the child fragment manager under its own tag, which differs from the one
        // showSuccessDialog uses.
        dialog.show(getChildFragmentManager(), "terminateCancelSuccessDialog");
    }

    /**
     * Does nothing when the fragment has no context. When there is one, it shows a confirm alert
     * whose confirm action calls presenter.onCancel(true).
     */
    @Override
    public final void showConfirmCancelDialog() {
        Context ctx = getContext();
        if (ctx != null) {
            class CancelConfirmAction extends Lambda implements Function0 {
                public CancelConfirmAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    TerminateContractDetailFragment.this.getPresenter().onCancel(true);
                    return Unit.INSTANCE;
                }
            }
            final Function0 confirmLambda = new CancelConfirmAction();
            ContextExtensionsKt.showAlertDialog(ctx, R.string.terminatecontract_detail_cancel_alert_title, null, R.string.terminatecontract_detail_cancel_alert_message, null, R.string.common_confirm, confirmLambda, null, null, false, 458);
        }
    }

    /**
     * Uses the same dismiss routing and refresh as the cancel dialog, with title, message and a
     * second message all filled from resources.
     */
    @Override
    public final void showSuccessDialog() {
        String title = getString(R.string.terminatecontract_success_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.termi…tecontract_success_title)");
        String message = getString(R.string.terminatecontract_success_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.termi…contract_success_message)");
        String message2 = getString(R.string.terminatecontract_success_message2);
        SuccessDialog dialog = new SuccessDialog();
        dialog.setArguments(BundleKt.bundleOf(new Pair<>("title", title), new Pair<>("message", message), new Pair<>("message2", message2)));
        dialog.listener = new DismissListener() {
            @Override
            public final void onDismiss() {
                TerminateContractDetailPresenter presenter = TerminateContractDetailFragment.this.getPresenter();
                FragmentManager fragmentManager = TerminateContractDetailFragment.this.getFragmentManager();
                NavigationCommand requestsHistoryScreen = new NavigationCommand("RequestsHistory", SystemInteractor.REQUESTS_HISTORY, true);
                Fragment fragment = fragmentManager != null ? fragmentManager.findFragmentByTag(requestsHistoryScreen.tag) : null;
                Router router = presenter.getRouter();
                if (fragment != null) {
                    router.backTo(requestsHistoryScreen);
                } else {
                    router.backTo(Screens.INSTANCE.primary());
                    presenter.getRouter().navigateTo(requestsHistoryScreen);
                }
                ((HistoryStore) presenter.refreshEvent.getValue()).invoke(Unit.INSTANCE);
            }
        };
        dialog.show(getChildFragmentManager(), "terminateSuccessDialog");
    }

    /**
     * Returns the view for this id from the cache, and searches the current hierarchy on a miss. A
     * found view is cached. A lookup that finds nothing, or runs with no root view, returns null
     * and is not cached, so the next call searches again.
     */
    public final View findCachedView(int viewId) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(viewId);
                if (view != null) {
                    cache.put(viewId, view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void clearPendingRequests() {
        // Empties the view cache, so later lookups search the hierarchy again.
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before the binder has set presenter.
     */
    public final TerminateContractDetailPresenter getPresenter() {
        TerminateContractDetailPresenter terminateContractDetailPresenter = this.presenter;
        if (terminateContractDetailPresenter != null) {
            return terminateContractDetailPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Cached views belong to the destroyed hierarchy. Clearing the cache keeps a recreated view
     * from being served those old references.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    public static final class Companion {
    }
}
