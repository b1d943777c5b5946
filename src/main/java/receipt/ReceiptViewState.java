/*
 * Implements ReceiptView, together with the members it inherits from PaymentView, as a Moxy view
 * state. Every method wraps its arguments in a command and passes it to viewCommands.beforeApply,
 * then stops if no view is attached. Otherwise it calls the same method on each attached view and
 * then calls afterApply. The contentVisibility and progressVisibility commands use
 * ReplaceSameTagStrategy and the receipt uses AddToEndSingleStrategy. The payment-method,
 * payment-status, Google Pay, toast and hideLoading commands use OneExecutionStateStrategy.
 * Several command class names and tags differ from the view method they call, so follow apply to
 * see which method runs.
 */
package receipt;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.PaymentDataRequest;

import ru.fenrania.jaldenia.domain.models.ReceiptData;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.listbottomsheet.ListBottomSheetData;

import app.mvp.ReplaceSameTagStrategy;

import receipt.ui.ReceiptPaymentStatus;

public final class ReceiptViewState extends MvpViewState<ReceiptView> implements ReceiptView {
    @Override
    public final void showContent() {
        // this.new binds the inner command to this view state; every command class here is a
        // non-static inner class.
        ShowContentCommand command = this.new ShowContentCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ReceiptView view : this.views) {
            view.showContent();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void launchGooglePay(PaymentsClient paymentRequest, PaymentDataRequest paymentCallback) {
        // The parameter named paymentRequest is the PaymentsClient and paymentCallback is the
        // PaymentDataRequest; the command stores them in that order.
        RequestPaymentCommand command = this.new RequestPaymentCommand(paymentRequest, paymentCallback);
        this.viewCommands.beforeApply(command);
        // beforeApply has already recorded the command, so only its strategy decides whether a
        // view that attaches later receives this call.
        if (this.hasNotView()) {
            return;
        }

        for (ReceiptView view : this.views) {
            view.launchGooglePay(paymentRequest, paymentCallback);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showPaymentMethods(List<? extends ListBottomSheetData> methods) {
        // The list is stored by reference in the command and delivered once through
        // OneExecutionStateStrategy.
        ShowPaymentMethodDialogCommand command = this.new ShowPaymentMethodDialogCommand(methods);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ReceiptView view : this.views) {
            view.showPaymentMethods(methods);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showProgress() {
        ShowProgressCommand command = this.new ShowProgressCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ReceiptView view : this.views) {
            view.showProgress();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void hideProgress() {
        HideProgressCommand command = this.new HideProgressCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ReceiptView view : this.views) {
            view.hideProgress();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showReceipt(ReceiptData receipt) {
        // AddToEndSingleStrategy keeps only the newest ShowReceiptCommand in the queue, so a
        // reattached view gets just the latest receipt.
        ShowReceiptCommand command = this.new ShowReceiptCommand(receipt);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ReceiptView view : this.views) {
            view.showReceipt(receipt);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showLoading() {
        // showLoading is recorded as a ResetContentCommand on the contentVisibility tag, so it
        // groups with showContent, showEmpty and showConfirmation.
        ResetContentCommand command = this.new ResetContentCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ReceiptView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void hideLoading() {
        // hideLoading uses a one-execution command tagged showWaitingAlert, so it is not replayed
        // once delivered.
        HideWaitingAlertCommand command = this.new HideWaitingAlertCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ReceiptView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showConfirmation(ErrorInfo data, Function0<Unit> callback) {
        // The ErrorInfo and its callback travel in one command, so a replay shows the error with
        // the same callback; the contentVisibility tag groups it with the other content states.
        ShowContentWithActionCommand command = this.new ShowContentWithActionCommand(data, callback);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ReceiptView view : this.views) {
            view.showConfirmation(data, callback);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorState(ReceiptPaymentStatus status) {
        // Queued as a one-execution ShowPaymentStatusCommand, so a status is delivered once and
        // not again on a later attach.
        ShowPaymentStatusCommand command = this.new ShowPaymentStatusCommand(status);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ReceiptView view : this.views) {
            view.showErrorState(status);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showEmpty() {
        // showEmpty is recorded as a HideContentCommand under contentVisibility.
        HideContentCommand command = this.new HideContentCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ReceiptView view : this.views) {
            view.showEmpty();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showToast(String message) {
        // showToast is recorded as an OpenPaymentLinkCommand; the message is kept in the field
        // named link and handed back to showToast by apply.
        OpenPaymentLinkCommand command = this.new OpenPaymentLinkCommand(message);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (ReceiptView view : this.views) {
            view.showToast(message);
        }

        this.viewCommands.afterApply(command);
    }

    public final class ShowReceiptCommand extends ViewCommand {
        public final ReceiptData receipt;

        /**
         * Replay hands apply a plain MvpView, so every apply here casts; attaching a view that is
         * not a ReceiptView makes replay throw ClassCastException.
         */
        @Override
        public final void apply(MvpView view) {
            ((ReceiptView) view).showReceipt(this.receipt);
        }

        public ShowReceiptCommand(ReceiptData receipt) {
            // The bindReceipt tag is not shared with any other command in this class.
            super("bindReceipt", AddToEndSingleStrategy.class);
            this.receipt = receipt;
        }
    }

    public final class ShowContentCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ReceiptView) view).showContent();
        }

        public ShowContentCommand() {
            // Shares contentVisibility with HideContentCommand, ResetContentCommand and
            // ShowContentWithActionCommand.
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }
    }

    public final class ShowProgressCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ReceiptView) view).showProgress();
        }

        public ShowProgressCommand() {
            // Shares progressVisibility with HideProgressCommand, so showProgress and hideProgress
            // are grouped together.
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }
    }

    public final class HideProgressCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ReceiptView) view).hideProgress();
        }

        public HideProgressCommand() {
            super("progressVisibility", ReplaceSameTagStrategy.class);
        }
    }

    /**
     * apply calls showEmpty, and only showEmpty creates this command.
     */
    public final class HideContentCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ReceiptView) view).showEmpty();
        }

        public HideContentCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }
    }

    public final class ShowContentWithActionCommand extends ViewCommand {
        public final ErrorInfo data;
        /**
         * The callback is kept as given, so a replayed confirmation invokes the same function
         * object.
         */
        public final Function0<Unit> callback;

        @Override
        public final void apply(MvpView view) {
            ((ReceiptView) view).showConfirmation(this.data, this.callback);
        }

        public ShowContentWithActionCommand(ErrorInfo data, Function0<Unit> callback) {
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.data = data;
            this.callback = callback;
        }
    }

    /**
     * apply calls showLoading, and only showLoading creates this command.
     */
    public final class ResetContentCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ReceiptView) view).showLoading();
        }

        public ResetContentCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }
    }

    public final class ShowPaymentMethodDialogCommand extends ViewCommand {
        public final List<? extends ListBottomSheetData> methods;

        @Override
        public final void apply(MvpView view) {
            ((ReceiptView) view).showPaymentMethods(this.methods);
        }

        public ShowPaymentMethodDialogCommand(List<? extends ListBottomSheetData> methods) {
            // One-execution means this command is dropped after it is applied, so the method list
            // is not shown again on reattach.
            super("showChoosingPaymentMethodDialog", OneExecutionStateStrategy.class);
            this.methods = methods;
        }
    }

    public final class ShowPaymentStatusCommand extends ViewCommand {
        public final ReceiptPaymentStatus status;

        @Override
        public final void apply(MvpView view) {
            ((ReceiptView) view).showErrorState(this.status);
        }

        public ShowPaymentStatusCommand(ReceiptPaymentStatus status) {
            // Same one-execution rule as the payment-method command: apply runs once per queued
            // status.
            super("showPaymentStatus", OneExecutionStateStrategy.class);
            this.status = status;
        }
    }

    public final class OpenPaymentLinkCommand extends ViewCommand {
        /**
         * Holds the message passed to showToast.
         */
        public final String link;

        @Override
        public final void apply(MvpView view) {
            ((ReceiptView) view).showToast(this.link);
        }

        public OpenPaymentLinkCommand(String link) {
            super("openPaymentLink", OneExecutionStateStrategy.class);
            this.link = link;
        }
    }

    /**
     * Both fields are forwarded to launchGooglePay, in constructor order, when the command is
     * applied.
     */
    public final class RequestPaymentCommand extends ViewCommand {
        public final PaymentsClient paymentRequest;
        public final PaymentDataRequest paymentCallback;

        @Override
        public final void apply(MvpView view) {
            ((ReceiptView) view).launchGooglePay(this.paymentRequest, this.paymentCallback);
        }

        public RequestPaymentCommand(PaymentsClient paymentRequest, PaymentDataRequest paymentCallback) {
            // The requestPayment tag with OneExecutionStateStrategy means a payment request
            // reaches a view once and is not repeated after recreation.
            super("requestPayment", OneExecutionStateStrategy.class);
            this.paymentRequest = paymentRequest;
            this.paymentCallback = paymentCallback;
        }
    }

    /**
     * apply calls hideLoading; the command carries no data.
     */
    public final class HideWaitingAlertCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ReceiptView) view).hideLoading();
        }

        public HideWaitingAlertCommand() {
            super("showWaitingAlert", OneExecutionStateStrategy.class);
        }
    }
}
