/*
 * Moxy view state for the payment form. Each view method wraps its arguments in a ViewCommand,
 * hands it to viewCommands so the command's strategy can keep it for replay, then forwards the
 * call to every attached view. With no view attached, the method returns right after beforeApply,
 * so a kept command reaches the next view that attaches. Each command class stores its arguments
 * and, in apply, calls exactly one view method. Several classes are named after something other
 * than the method their apply calls, so read apply rather than the class name.
 */
package payment.form;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;
import app.listbottomsheet.ListBottomSheetData;
import kotlin.Unit;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import receipt.ui.ReceiptPaymentStatus;

public final class PaymentFormViewState extends MvpViewState<PaymentFormView>
        implements PaymentFormView {
    /**
     * Calls hideLoading when applied. It is registered under the name "showWaitingAlert" with the
     * one-execution strategy, so it is dropped once a view has received it.
     */
    public final class ShowWaitingAlertCommand
            extends ViewCommand<PaymentFormView> {
        public ShowWaitingAlertCommand() {
            super("showWaitingAlert", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(PaymentFormView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Carries the PaymentsClient and the PaymentDataRequest so that launchGooglePay runs once on
     * the view that receives the command.
     */
    public final class RequestPaymentCommand
            extends ViewCommand<PaymentFormView> {
        public final PaymentsClient payment;

        public final PaymentDataRequest request;

        public RequestPaymentCommand(PaymentsClient payment, PaymentDataRequest requestData) {
            super("requestPayment", OneExecutionStateStrategy.class);
            this.payment = payment;
            this.request = requestData;

        }

        @Override
        public final void apply(PaymentFormView mvpView) {
            mvpView.launchGooglePay(this.payment, this.request);
        }
    }


    /**
     * Calls showToast with the stored url text, once.
     */
    public final class OpenPaymentLinkCommand
            extends ViewCommand<PaymentFormView> {
        public final String url;

        public OpenPaymentLinkCommand(String url) {
            super("openPaymentLink", OneExecutionStateStrategy.class);
            this.url = url;

        }

        @Override
        public final void apply(PaymentFormView mvpView) {
            mvpView.showToast(this.url);
        }
    }


    /**
     * Calls showErrorState with the stored status, once.
     */
    public final class ShowPaymentStatusCommand
            extends ViewCommand<PaymentFormView> {
        public final ReceiptPaymentStatus status;

        public ShowPaymentStatusCommand(ReceiptPaymentStatus status) {
            super("showPaymentStatus", OneExecutionStateStrategy.class);
            this.status = status;

        }

        @Override
        public final void apply(PaymentFormView mvpView) {
            mvpView.showErrorState(this.status);
        }
    }

    /**
     * One of three commands tagged "contentVisibility" under ReplaceSameTagStrategy, alongside
     * ShowContentCommand and ShowContentDataCommand. This one calls showLoading.
     */
    public final class HideContentCommand
            extends ViewCommand<PaymentFormView> {
        public HideContentCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(PaymentFormView mvpView) {
            mvpView.showLoading();
        }
    }


    /**
     * Shares the "contentVisibility" tag with its two neighbours; apply calls showEmpty.
     */
    public final class ShowContentCommand
            extends ViewCommand<PaymentFormView> {
        public ShowContentCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(PaymentFormView mvpView) {
            mvpView.showEmpty();
        }
    }

    /**
     * Also tagged "contentVisibility". It keeps the ErrorInfo and the click callback and passes
     * both to showConfirmation.
     */
    public final class ShowContentDataCommand
            extends ViewCommand<PaymentFormView> {
        public final ErrorInfo e;
        public final Function0<Unit> info;

        public ShowContentDataCommand(ErrorInfo e, Function0<Unit> info) {
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.e = e;
            this.info = info;

        }

        @Override
        public final void apply(PaymentFormView mvpView) {
            mvpView.showConfirmation(this.e, this.info);
        }
    }

    /**
     * Calls showPaymentMethods with the stored list, once, under the name
     * "showChoosingPaymentMethodDialog".
     */
    public final class ShowPaymentMethodsCommand
            extends ViewCommand<PaymentFormView> {
        public final List<? extends ListBottomSheetData> methods;

        public ShowPaymentMethodsCommand(List<? extends ListBottomSheetData> methods) {
            super("showChoosingPaymentMethodDialog", OneExecutionStateStrategy.class);
            this.methods = methods;

        }

        @Override
        public final void apply(PaymentFormView mvpView) {
            mvpView.showPaymentMethods(this.methods);
        }
    }


    /**
     * AddToEndSingleStrategy keeps only the newest command of this kind, so a view that attaches
     * later receives only the latest suggestions list.
     */
    public final class BindSuggestionsCommand
            extends ViewCommand<PaymentFormView> {
        public final List<Float> suggestions;

        public BindSuggestionsCommand(List<Float> suggestions) {
            super("bindSuggestions", AddToEndSingleStrategy.class);
            this.suggestions = suggestions;

        }

        @Override
        public final void apply(PaymentFormView mvpView) {
            mvpView.bindSuggestions(this.suggestions);
        }
    }


    /**
     * The sum is delivered once; a view that reattaches later does not receive it again.
     */
    public final class SetSumCommand
            extends ViewCommand<PaymentFormView> {
        public final String sum;

        public SetSumCommand(String sum) {
            super("setSum", OneExecutionStateStrategy.class);
            this.sum = sum;

        }

        @Override
        public final void apply(PaymentFormView mvpView) {
            mvpView.setSum(this.sum);
        }
    }

    /**
     * Disable and enable share the "nextButtonEnablement" tag, matching the annotations on
     * PaymentFormView.
     */
    public final class DisableNextButtonCommand
            extends ViewCommand<PaymentFormView> {
        public DisableNextButtonCommand() {
            super("nextButtonEnablement", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(PaymentFormView mvView) {
            mvView.disableNextButton();
        }
    }

    public final class EnableNextButtonCommand
            extends ViewCommand<PaymentFormView> {
        public EnableNextButtonCommand() {
            super("nextButtonEnablement", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(PaymentFormView mvView) {
            mvView.enableNextButton();
        }
    }

    /**
     * The command is recorded before the view check. With no view attached it waits in
     * viewCommands and afterApply is skipped. With views attached, each one gets setSum, and
     * afterApply then lets the one-execution strategy drop the command.
     */
    @Override
    public final void setSum(String sum) {
        SetSumCommand command = new SetSumCommand(sum);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PaymentFormView view: views) {
            view.setSum(sum);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The parameter named customer is the PaymentDataRequest. Both arguments go into
     * RequestPaymentCommand, so a view attached later receives the same pair.
     */
    @Override
    public final void launchGooglePay(PaymentsClient payment, PaymentDataRequest customer) {
        RequestPaymentCommand command = new RequestPaymentCommand(payment, customer);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PaymentFormView view: views) {
            view.launchGooglePay(payment, customer);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each call supersedes the stored suggestions command, and a view attached later receives only
     * this list.
     */
    @Override
    public final void bindSuggestions(List<Float> suggestions) {
        BindSuggestionsCommand command = new BindSuggestionsCommand(suggestions);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PaymentFormView view: views) {
            view.bindSuggestions(suggestions);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Stores the list in ShowPaymentMethodsCommand, which is delivered once.
     */
    @Override
    public final void showPaymentMethods(List<? extends ListBottomSheetData> paymentMethods) {
        ShowPaymentMethodsCommand command = new ShowPaymentMethodsCommand(paymentMethods);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PaymentFormView view: views) {
            view.showPaymentMethods(paymentMethods);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Records a HideContentCommand, whose replay also calls showLoading. It sits under the
     * "contentVisibility" tag with showEmpty and showConfirmation.
     */
    @Override
    public final void showLoading() {
        HideContentCommand command = new HideContentCommand();
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PaymentFormView view: views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Records ShowWaitingAlertCommand, whose replay calls hideLoading.
     */
    @Override
    public final void hideLoading() {
        ShowWaitingAlertCommand command = new ShowWaitingAlertCommand();
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PaymentFormView view: views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Enable and disable record commands under one tag with ReplaceSameTagStrategy.
     */
    @Override
    public final void enableNextButton() {
        EnableNextButtonCommand command = new EnableNextButtonCommand();
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PaymentFormView view: views) {
            view.enableNextButton();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void disableNextButton() {
        DisableNextButtonCommand command = new DisableNextButtonCommand();
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PaymentFormView view: views) {
            view.disableNextButton();
        }
        viewCommands.afterApply(command);
    }


    /**
     * Stores the ErrorInfo together with its callback in a "contentVisibility" command, so a
     * replay passes the same callback again.
     */
    @Override
    public final void showConfirmation(ErrorInfo content, Function0<Unit> onClick) {
        ShowContentDataCommand command = new ShowContentDataCommand(content, onClick);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PaymentFormView view: views) {
            view.showConfirmation(content, onClick);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The status goes into ShowPaymentStatusCommand, which replays through showErrorState.
     */
    @Override
    public final void showErrorState(ReceiptPaymentStatus paymentStatus) {
        ShowPaymentStatusCommand command = new ShowPaymentStatusCommand(paymentStatus);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PaymentFormView view: views) {
            view.showErrorState(paymentStatus);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Records ShowContentCommand, whose replay calls showEmpty under the "contentVisibility" tag.
     */
    @Override
    public final void showEmpty() {
        ShowContentCommand command = new ShowContentCommand();
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PaymentFormView view: views) {
            view.showEmpty();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The argument, called link here, becomes OpenPaymentLinkCommand's url field and is passed to
     * showToast.
     */
    @Override
    public final void showToast(String link) {
        OpenPaymentLinkCommand command = new OpenPaymentLinkCommand(link);
        viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (PaymentFormView view: views) {
            view.showToast(link);
        }
        viewCommands.afterApply(command);
    }
}
