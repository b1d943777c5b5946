/*
 * Screen for topping up a balance: the user types a sum or taps a suggested one, and the fragment
 * forwards that input to ReplenishmentPresenter and renders whatever the presenter asks for
 * through PaymentFormView. A watcher on the sum field validates every edit, stores the parsed
 * amount in the presenter and toggles the next button; suggestion chips go through the presenter's
 * view state back into setSum, so they take the same path as typed text. While started, the
 * fragment registers a Google Pay result callback on MainActivity and clears it on stop. Views are
 * reached through findCachedView, whose viewCache is emptied when the view is destroyed.
 */
package ru.fenrania.jaldenia.ui.screens.balance.replenishment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.listbottomsheet.ListBottomSheetData;
import app.listbottomsheet.ListBottomSheetDialogFragment;
import app.measurement.AppHelpers;
import app.search.BaseFragment;
import app.search.Checkable;
import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.internal.h_2;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import listeners.DevHostClickListener;

import moxy.presenter.InjectPresenter;

import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentsClient;

import payment.form.DecimalTextWatcher;
import payment.form.PaymentFormView;

import receipt.ui.ReceiptPaymentStatus;

import ru.fenrania.jaldenia.domain.models.BalanceRefillPresetSelected;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.balance.receipt.view.PaymentStatusView;
import ru.fenrania.jaldenia.ui.screens.main.MainActivity;
import ru.fenrania.fdocmob.R;


import validation.Validator;

import kotlin.jvm.internal.Intrinsics;

public final class ReplenishmentFragment extends BaseFragment implements PaymentFormView, Checkable {

    /**
     * Assigned by the generated presenters binder; code here reads it only through getPresenter,
     * which throws if binding has not happened yet.
     */
    @InjectPresenter
    public ReplenishmentPresenter presenter;


    /**
     * Id-to-view cache behind findCachedView; it holds views of the current hierarchy only, so it
     * must be emptied whenever that hierarchy goes away.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public final int layoutId = R.layout.fragment_replenishment;

    public ReplenishmentFragment() {
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Setting the text fires the sum field's watchers, so a sum set from code is validated, stored
     * as the amount and toggles the next button exactly as typed input does.
     */
    @Override
    public void setSum(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        TextInputEditText textInputEditText = (TextInputEditText) findCachedView(R.id.replenishment_sum);
        textInputEditText.setText(text);
    }

    /**
     * Builds one chip per suggested sum and appends it to the suggestion group; chips already in
     * the group are kept, so the group grows with every call and an empty list adds nothing.
     */
    @Override
    public void bindSuggestions(List<Float> allSuggestions) {
        Intrinsics.checkNotNullParameter(allSuggestions, "suggestions");

        Iterator<Float> iterator = allSuggestions.iterator();
        while (iterator.hasNext()) {
            // The value is copied into a final local so the click class declared below can capture
            // it for this chip alone.
            final float suggestion = iterator.next().floatValue();
            Chip suggestionView = new Chip(this.getContext(), (AttributeSet) null);
            suggestionView.setChipBackgroundColorResource(R.color.badge);

            Context context = suggestionView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            suggestionView.setTextColor(ContextExtensionsKt.getColor(context, R.color.cerulean));
            suggestionView.setText(
                    ViewUtils.getString(suggestionView, R.string.replenishment_suggestion, AppHelpers.formatCurrency(suggestion)));
            // On click the preset is tracked with the value cast to int, which truncates, while
            // the sum text uses roundToInt; for a suggestion of 99.6 the tracked preset is 99 but
            // the field shows 100.
            final class SuggestionClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

                @Override
                public final Object invoke() {
                    ReplenishmentPresenter presenter = ReplenishmentFragment.this.getPresenter();
                    float value = suggestion;
                    presenter.getAppConfig().track(new BalanceRefillPresetSelected((int) value));
                    // Going through the view state rather than calling setSum directly lets the
                    // framework deliver the text to the view it currently holds.
                    presenter.getViewState().setSum(String.valueOf(kotlin.math.MathKt.roundToInt(value)));
                    return kotlin.Unit.INSTANCE;
                }

                SuggestionClickAction() {
                    super(0);
                }
            }

            SuggestionClickAction clickAction = new SuggestionClickAction();
            ViewUtils.setOnClick((View) suggestionView, clickAction);
            ChipGroup chipGroup = (ChipGroup) this.findCachedView(R.id.replenishment_suggestions);
            chipGroup.addView((View) suggestionView);
        }
    }

    /**
     * AutoResolveHelper resolves the payment-data task against the hosting activity with
     * MainActivity's Google Pay request code, so the outcome is delivered to the activity, not to
     * this fragment; onStart's callback is how this screen's presenter receives the data.
     */
    @Override
    public void launchGooglePay(PaymentsClient paymentsClient, com.google.android.gms.wallet.PaymentDataRequest request) {
        Intrinsics.checkNotNullParameter(paymentsClient, "paymentsClient");
        Intrinsics.checkNotNullParameter(request, "request");
        AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), this.requireActivity(), ru.fenrania.jaldenia.ui.screens.main.MainActivity.GOOGLE_PAY_REQUEST_CODE);
    }

    /**
     * Wires the screen once its view exists: toolbar, the sum field's validation, the keyboard's
     * done action, decimal formatting of the sum and the next button's click handler.
     */
    @Override
    public void onViewReady() {
        MainToolbar mainToolbar = (MainToolbar) this.findCachedView(R.id.replenishment_toolbar);
        MainToolbar.setup(mainToolbar, null, 1, null);
        TextInputEditText sumInput = (TextInputEditText) this.findCachedView(R.id.replenishment_sum);
        sumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ReplenishmentPresenter presenter = ReplenishmentFragment.this.getPresenter();
                String text = String.valueOf(editable);
                if (((Validator) presenter.amountValidator.getValue()).isValid(text)) {
                    presenter.amount = Integer.parseInt(h_2.h(text));
                    presenter.getViewState().enableNextButton();
                } else {
                    presenter.getViewState().disableNextButton();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        // The keyboard is opened straight away so the user can type the sum without tapping the
        // field.
        ViewUtils.showKeyboard(sumInput);
        // Pressing the keyboard's done action calls onSumSubmitted, which shows the payment
        // methods for the current amount even when the next button is disabled.
        final class SumDoneAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

            @Override
            public final Object invoke() {
                ReplenishmentFragment.this.getPresenter().onSumSubmitted();
                return kotlin.Unit.INSTANCE;
            }

            SumDoneAction() {
                super(0);
            }
        }
        ViewUtils.setOnDoneAction(sumInput, new SumDoneAction());
        // Both lookups use the same id and return the same cached field.
        TextView sumView = (TextInputEditText) this.findCachedView(R.id.replenishment_sum);
        TextInputEditText sumField = (TextInputEditText) this.findCachedView(R.id.replenishment_sum);
        // Android calls text watchers in the order they were added, so on each edit the validating
        // watcher above runs before this decimal watcher.
        sumView.addTextChangedListener(new DecimalTextWatcher(sumField));
        ((AppCompatButton) this.findCachedView(R.id.replenishment_next_button))
                .setOnClickListener(new DevHostClickListener(this, 15));
    }

    /**
     * The payment callback is registered only when the host is a MainActivity; with any other host
     * no Google Pay result reaches the presenter, yet resumePendingPayment still runs on every
     * start.
     */
    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = this.getActivity();
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }

        if (mainActivity != null) {
            // Unwraps the PaymentData the activity hands over and passes it to the presenter; the
            // not-null check throws if the activity invokes it with null.
            final class PaymentResultListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public final Object invoke(Object it) {
                    com.google.android.gms.wallet.PaymentData paymentData = (com.google.android.gms.wallet.PaymentData) it;
                    Intrinsics.checkNotNullParameter(paymentData, "it");
                    ReplenishmentFragment.this.getPresenter().onGooglePayResult(paymentData);
                    return kotlin.Unit.INSTANCE;
                }

               PaymentResultListener() {
                    super(1);
                }
            }

            mainActivity.setPaymentCallback(new PaymentResultListener());
        }

        this.getPresenter().resumePendingPayment();
    }

    /**
     * Passes null to replace the callback set in onStart, so this fragment's presenter no longer
     * receives payment data while the screen is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        FragmentActivity activity = this.getActivity();
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }

        if (mainActivity != null) {
            mainActivity.setPaymentCallback(null);
        }

    }

    /**
     * Hands the event to the presenter's onBackPressed and always reports true, whatever the
     * presenter does with it.
     */
    @Override
    public boolean canLoadMore() {
       this.getPresenter().onBackPressed();
        return true;
    }

    /**
     * Opens a bottom sheet titled with the payment-method string and filled with the given items,
     * shown on the parent fragment manager under a fixed tag.
     */
    @Override
    public void showPaymentMethods(List<? extends ListBottomSheetData> listItems) {
        Intrinsics.checkNotNullParameter(listItems, "listItems");
        ListBottomSheetDialogFragment dialog = new ListBottomSheetDialogFragment(Integer.valueOf(R.string.receipt_choosing_payment_method_title));
        dialog.setItems(listItems);
        dialog.show(this.getParentFragmentManager(), "choosing_payment_method_dialog_fragment");
    }

    /**
     * Passes the url to the presenter's openUrl with this fragment's context; requireContext
     * throws if the fragment is not attached.
     */
    @Override
    public void showToast(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.getPresenter().openUrl((Context) this.requireContext(), url);

    }




    /**
     * Only empties the view cache; the next findCachedView calls find the views again in the
     * current hierarchy.
     */
    @Override
    public void clearPendingRequests() {
        this.viewCache.clear();
    }

    /**
     * Tells the content animator to show the child whose id is the content layout's id.
     */
    @Override
    public void showLoading() {
        BetterViewAnimator animator = (BetterViewAnimator) this.findCachedView(R.id.replenishment_content_animator);
        animator.setVisibleChildId(((ConstraintLayout) this.findCachedView(R.id.replenishment_content)).getId());
    }
    /**
     * The waiting alert is shown only while the fragment has a context; otherwise the call does
     * nothing.
     */
    @Override
    public void hideLoading() {
        Context context = this.getContext();
        if (context != null) {
            ContextExtensionsKt.showAlertDialog(context, R.string.payments_need_waiting_title, null, R.string.payments_need_waiting_description, null, 0, null, null, null, false, 442);
        }

    }
    @Override
    public void enableNextButton() {
        ((AppCompatButton) this.findCachedView(R.id.replenishment_next_button)).setEnabled(true);

    }
    @Override
    public void disableNextButton() {
        ((AppCompatButton) this.findCachedView(R.id.replenishment_next_button)).setEnabled(false);

    }
    /**
     * The error view is filled with the info and retry callback first, so it already shows them
     * when the animator switches to it.
     */
    @Override
    public void showConfirmation(ErrorInfo info, kotlin.jvm.functions.Function0<kotlin.Unit> retryCallback) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");

        ErrorFullScreenView errorView = (ErrorFullScreenView) this.findCachedView(R.id.replenishment_error_fullscreen);
        errorView.showErrorInfo(info, retryCallback);
        BetterViewAnimator animator = (BetterViewAnimator) this.findCachedView(R.id.replenishment_content_animator);
        animator.setVisibleChildId(((ErrorFullScreenView) this.findCachedView(R.id.replenishment_error_fullscreen)).getId());
    }

    /**
     * Delegates to the payment status view, so any status other than WAIT disappears again after
     * five seconds.
     */
    @Override
    public void showErrorState(ReceiptPaymentStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        ((PaymentStatusView) this.findCachedView(R.id.replenishment_payment_status)).showStatus(status);

    }
    /**
     * Switches the content animator to the full-screen progress bar child.
     */
    @Override
    public void showEmpty() {

        ((BetterViewAnimator) this.findCachedView(R.id.replenishment_content_animator)).setVisibleChildId(((ProgressBar) this.findCachedView(R.id.replenishment_progress_fullscreen)).getId());

    }



    /**
     * Cached views belong to the destroyed hierarchy, so the cache is cleared here to keep them
     * from being returned once a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    // Looks a view up in the fragment's root once and caches it by id.
    public final View findCachedView(
            int id) {
        LinkedHashMap hashMap = this.viewCache;
        View view = (View) hashMap.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    hashMap.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the throw null after it is never
     * reached.
     */
    public final ReplenishmentPresenter getPresenter() {
        ReplenishmentPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }
}
