/*
 * Moxy view state for PaymentForServicesView: each view call is wrapped in a command, recorded in
 * viewCommands under that command's strategy, and passed to each attached view. With no view
 * attached the command is only recorded, so a view attached later gets it replayed through apply.
 * The four screen-state commands use ReplaceSameTagStrategy, each with its own tag, and the button
 * and amount commands use AddToEndSingleStrategy. All six view methods follow the same order:
 * beforeApply, then passing the call to the views, then afterApply.
 */
package app.balance.payment;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import app.mvp.ReplaceSameTagStrategy;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import kotlin.Unit;

public final class PaymentForServicesViewState extends MvpViewState<PaymentForServicesView> implements PaymentForServicesView {

        /**
         * Recorded under AddToEndSingleStrategy, so only the latest amount is kept for replay.
         */
        public final class SetCheckAmountCommand extends ViewCommand<PaymentForServicesView> {
            public final float amount;

            public SetCheckAmountCommand(float amount) {
                super("setCheckAmount", AddToEndSingleStrategy.class);
                this.amount = amount;
            }

            /**
             * apply is what replay calls on a view attached after the command was recorded.
             */
            @Override
            public void apply(PaymentForServicesView paymentForServicesView) {
                paymentForServicesView.setCheckAmount(this.amount);
            }
        }

        /**
         * Holds the list reference given to showContent, and replay passes that same list object
         * again.
         */
        public final class SetContentCommand extends ViewCommand<PaymentForServicesView> {
            public final List<? extends AbstractFlexibleItem<?>> content;

            public SetContentCommand(List<? extends AbstractFlexibleItem<?>> content) {
                super("setStateContent", ReplaceSameTagStrategy.class);
                this.content = content;
            }

            @Override
            public void apply(PaymentForServicesView paymentForServicesView) {
                paymentForServicesView.showContent(this.content);
            }
        }

        public final class SetEmptyTalonsCommand extends ViewCommand<PaymentForServicesView> {
            public SetEmptyTalonsCommand() {
                super("setStateEmptyTalons", ReplaceSameTagStrategy.class);
            }

            @Override
            public void apply(PaymentForServicesView paymentForServicesView) {
                paymentForServicesView.showEmptyTalons();
            }
        }

        /**
         * Keeps the retry function with the error, so a replayed error state still offers the same
         * retry.
         */
        public final class SetErrorCommand extends ViewCommand<PaymentForServicesView> {
            public final ErrorInfo error;
            public final Function0<Unit> retry;

            public SetErrorCommand(ErrorInfo errorInfo, Function0<Unit> function0) {
                super("setStateError", ReplaceSameTagStrategy.class);
                this.error = errorInfo;
                this.retry = function0;
            }

            @Override
            public void apply(PaymentForServicesView paymentForServicesView) {
                paymentForServicesView.showError(this.error, this.retry);
            }
        }

        public final class SetLoadingCommand extends ViewCommand<PaymentForServicesView> {
            public SetLoadingCommand() {
                super("setStateLoading", ReplaceSameTagStrategy.class);
            }

            @Override
            public void apply(PaymentForServicesView paymentForServicesView) {
                paymentForServicesView.showLoading();
            }
        }

        /**
         * Also uses AddToEndSingleStrategy, so only the last visibility value is kept for replay.
         */
        public final class ToggleButtonCommand extends ViewCommand<PaymentForServicesView> {
            public final boolean visible;

            public ToggleButtonCommand(boolean visible) {
                super("toggleButtonVisible", AddToEndSingleStrategy.class);
                this.visible = visible;
            }

            @Override
            public void apply(PaymentForServicesView paymentForServicesView) {
                paymentForServicesView.setButtonVisible(this.visible);
            }
        }

        @Override
        public void setButtonVisible(boolean z) {
            PaymentForServicesViewState.ToggleButtonCommand toggleButtonCommand = new PaymentForServicesViewState.ToggleButtonCommand(z);
            // beforeApply records the command first, so it is kept even when no view is attached.
            PaymentForServicesViewState.this.viewCommands.beforeApply(toggleButtonCommand);
            // The call reaches views only when at least one is attached; afterApply then lets the
            // strategy act on the command after delivery.
            if (!PaymentForServicesViewState.this.hasNotView()) {
                Iterator it = PaymentForServicesViewState.this.views.iterator();
                // Each attached view gets the call directly with the original argument, not
                // through the command's apply.
                while (it.hasNext()) {
                    ((PaymentForServicesView) it.next()).setButtonVisible(z);
                }
                PaymentForServicesViewState.this.viewCommands.afterApply(toggleButtonCommand);
            }
        }

        @Override
        public void setCheckAmount(float f) {
            PaymentForServicesViewState.SetCheckAmountCommand setCheckAmountCommand = new PaymentForServicesViewState.SetCheckAmountCommand(f);
            PaymentForServicesViewState.this.viewCommands.beforeApply(setCheckAmountCommand);
            if (!PaymentForServicesViewState.this.hasNotView()) {
                Iterator it = PaymentForServicesViewState.this.views.iterator();
                while (it.hasNext()) {
                    ((PaymentForServicesView) it.next()).setCheckAmount(f);
                }
                PaymentForServicesViewState.this.viewCommands.afterApply(setCheckAmountCommand);
            }
        }

        @Override
        public void showContent(List<? extends AbstractFlexibleItem<?>> list) {
            PaymentForServicesViewState.SetContentCommand setContentCommand = new PaymentForServicesViewState.SetContentCommand(list);
            PaymentForServicesViewState.this.viewCommands.beforeApply(setContentCommand);
            if (!PaymentForServicesViewState.this.hasNotView()) {
                Iterator it = PaymentForServicesViewState.this.views.iterator();
                while (it.hasNext()) {
                    ((PaymentForServicesView) it.next()).showContent(list);
                }
                PaymentForServicesViewState.this.viewCommands.afterApply(setContentCommand);
            }
        }

        @Override
        public void showEmptyTalons() {
            // Takes no argument, so the recorded command holds no data and replay only calls
            // showEmptyTalons again.
            PaymentForServicesViewState.SetEmptyTalonsCommand setEmptyTalonsCommand = new PaymentForServicesViewState.SetEmptyTalonsCommand();
            PaymentForServicesViewState.this.viewCommands.beforeApply(setEmptyTalonsCommand);
            if (!PaymentForServicesViewState.this.hasNotView()) {
                Iterator it = PaymentForServicesViewState.this.views.iterator();
                while (it.hasNext()) {
                    ((PaymentForServicesView) it.next()).showEmptyTalons();
                }
                PaymentForServicesViewState.this.viewCommands.afterApply(setEmptyTalonsCommand);
            }
        }

        @Override
        public void showError(ErrorInfo errorInfo, Function0<Unit> function0) {
            // Neither argument is checked, so a null retry is stored and passed on as it is.
            PaymentForServicesViewState.SetErrorCommand setErrorCommand = new PaymentForServicesViewState.SetErrorCommand(errorInfo, function0);
            PaymentForServicesViewState.this.viewCommands.beforeApply(setErrorCommand);
            if (!PaymentForServicesViewState.this.hasNotView()) {
                Iterator it = PaymentForServicesViewState.this.views.iterator();
                while (it.hasNext()) {
                    ((PaymentForServicesView) it.next()).showError(errorInfo, function0);
                }
                PaymentForServicesViewState.this.viewCommands.afterApply(setErrorCommand);
            }
        }

        @Override
        public void showLoading() {
            PaymentForServicesViewState.SetLoadingCommand setLoadingCommand = new PaymentForServicesViewState.SetLoadingCommand();
            PaymentForServicesViewState.this.viewCommands.beforeApply(setLoadingCommand);
            if (!PaymentForServicesViewState.this.hasNotView()) {
                Iterator it = PaymentForServicesViewState.this.views.iterator();
                while (it.hasNext()) {
                    ((PaymentForServicesView) it.next()).showLoading();
                }
                PaymentForServicesViewState.this.viewCommands.afterApply(setLoadingCommand);
            }
        }
    }
