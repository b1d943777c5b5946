/*
 * Implements MainView as a moxy view state that sits between the presenter and any attached views.
 * Each interface call builds a command holding its arguments, hands it to
 * viewCommands.beforeApply, forwards the call to every attached view and then reports afterApply.
 * With no view attached it returns after recording, leaving the command with its strategy. The
 * nested command classes let the state repeat a call later through apply. Every command here uses
 * OneExecutionStateStrategy, and the two URL getters defer to ConfigService's default
 * implementations.
 */
package main.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class MainViewState extends MvpViewState<MainView> implements MainView {

    /**
     * Order matters: beforeApply must see the command before the early return, or a link opened
     * while no view is attached would be dropped instead of being held for the next view that
     * attaches.
     */
    @Override
    public final void openBrowserLink(String url) {
        MainViewState.OpenBrowserLinkCommand openBrowserLinkCommand = new OpenBrowserLinkCommand(url);
        viewCommands.beforeApply(openBrowserLinkCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : views) {
            mainView.openBrowserLink(url);
        }
        viewCommands.afterApply(openBrowserLinkCommand);
    }

    /**
     * Forwards all eight alert arguments unchanged, and the same values are captured in
     * ShowAlertCommand so a view attached later receives an identical call.
     */
    @Override
    public final void showAlert(Integer titleResId, String title, Integer codeResId, String subtitle, Integer position, int duration, Function0<Unit> onConfirm, boolean cancelable) {
        ShowAlertCommand showAlertCommand = new ShowAlertCommand(titleResId, title, codeResId, subtitle, position, duration, onConfirm, cancelable);
        viewCommands.beforeApply(showAlertCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : views) {
            mainView.showAlert(titleResId, title, codeResId, subtitle, position, duration, onConfirm, cancelable);
        }
        viewCommands.afterApply(showAlertCommand);
    }

    /**
     * The command built here is tagged showErrorAlert rather than with the method name, so search
     * for that tag when tracing this call through the command queue.
     */
    @Override
    public final void showErrorDialog(Integer titleResId, String message, Integer codeResId, int position, Function0<Unit> onDismiss) {
        ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(titleResId, message, codeResId, position, onDismiss);
        viewCommands.beforeApply(showErrorAlertCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : views) {
            mainView.showErrorDialog(titleResId, message, codeResId, position, onDismiss);
        }
        viewCommands.afterApply(showErrorAlertCommand);
    }

    /**
     * Packs the error and its optional type into ShowErrorTopCommand, and a null type is stored
     * and replayed as null.
     */
    @Override
    public final void showError(ErrorInfo error, Integer type) {
        ShowErrorTopCommand showErrorTopCommand = new ShowErrorTopCommand(error, type);
        viewCommands.beforeApply(showErrorTopCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : views) {
            mainView.showError(error, type);
        }
        viewCommands.afterApply(showErrorTopCommand);
    }

    /**
     * The callback instance itself is stored in the command, so a replay to a newly attached view
     * hands over the same callback the presenter supplied.
     */
    @Override
    public final void showExactAlarmsRequestDialog(Function1<? super Boolean, Unit> callback) {
        ShowExactAlarmsRequestDialogCommand showExactAlarmsRequestDialogCommand = new ShowExactAlarmsRequestDialogCommand(callback);
        viewCommands.beforeApply(showExactAlarmsRequestDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : views) {
            mainView.showExactAlarmsRequestDialog(callback);
        }
        viewCommands.afterApply(showExactAlarmsRequestDialogCommand);
    }

    /**
     * The method is showSnackbar but its command is tagged showFeedbackSnackbar, and the int id
     * passes through untouched.
     */
    @Override
    public final void showSnackbar(int id) {
        ShowFeedbackSnackbarCommand showFeedbackSnackbarCommand = new ShowFeedbackSnackbarCommand(id);
        viewCommands.beforeApply(showFeedbackSnackbarCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : views) {
            mainView.showSnackbar(id);
        }
        viewCommands.afterApply(showFeedbackSnackbarCommand);
    }

    /**
     * The flag is forwarded exactly as given, and no decision about showing a dialog is made in
     * this class.
     */
    @Override
    public final void showReviewDialogIfNecessary(boolean ifNecessary) {
        ShowReviewDialogCommand showReviewDialogCommand = new ShowReviewDialogCommand(ifNecessary);
        viewCommands.beforeApply(showReviewDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (MainView mainView : views) {
            mainView.showReviewDialogIfNecessary(ifNecessary);
        }
        viewCommands.afterApply(showReviewDialogCommand);
    }

    /**
     * Holds the url for replay. apply casts the target to MainView, so this command only works
     * against views of that type.
     */
    public final class OpenBrowserLinkCommand extends ViewCommand {
        public final String url;

        public OpenBrowserLinkCommand(String url) {
            super("openBrowserLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MainView) mvpView).openBrowserLink(url);
        }
    }

    /**
     * Captures every argument of showErrorDialog so apply can repeat the call word for word on a
     * view attached after the original call.
     */
    public final class ShowErrorAlertCommand extends ViewCommand {
        public final Integer codeResId;
        public final String message;
        public final Function0<Unit> onDismiss;
        /**
         * Unlike the boxed position in ShowAlertCommand, this position is a primitive int and
         * cannot be null.
         */
        public final int position;
        public final Integer titleResId;

        public ShowErrorAlertCommand(Integer titleResId, String message, Integer codeResId, int position, Function0<Unit> onDismiss) {
            super("showErrorAlert", OneExecutionStateStrategy.class);
            this.titleResId = titleResId;
            this.message = message;
            this.codeResId = codeResId;
            this.position = position;
            this.onDismiss = onDismiss;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MainView) mvpView).showErrorDialog(titleResId, message, codeResId, position, onDismiss);
        }
    }

    /**
     * Mirrors the parameter list of showAlert. The fields are declared in a different order from
     * the constructor, but apply passes them back in the original order.
     */
    public final class ShowAlertCommand extends ViewCommand {
        public final boolean cancelable;
        public final Integer codeResId;
        public final int duration;
        public final Function0<Unit> onConfirm;
        /**
         * Boxed, so a null position is kept and replayed as null, while duration is a primitive
         * int.
         */
        public final Integer position;
        public final String subtitle;
        public final String title;
        public final Integer titleResId;

        public ShowAlertCommand(Integer titleResId, String title, Integer codeResId, String subtitle, Integer position, int duration, Function0<Unit> onConfirm, boolean cancelable) {
            super("showAlert", OneExecutionStateStrategy.class);
            this.titleResId = titleResId;
            this.title = title;
            this.codeResId = codeResId;
            this.subtitle = subtitle;
            this.position = position;
            this.duration = duration;
            this.onConfirm = onConfirm;
            this.cancelable = cancelable;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MainView) mvpView).showAlert(titleResId, title, codeResId, subtitle, position, duration, onConfirm, cancelable);
        }
    }

    public final class ShowFeedbackSnackbarCommand extends ViewCommand {
        public final int id;

        public ShowFeedbackSnackbarCommand(int id) {
            super("showFeedbackSnackbar", OneExecutionStateStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MainView) mvpView).showSnackbar(id);
        }
    }

    /**
     * Stores the Boolean-taking callback, and apply hands that same instance back to the view.
     */
    public final class ShowExactAlarmsRequestDialogCommand extends ViewCommand {
        public final Function1<? super Boolean, Unit> callback;

        public ShowExactAlarmsRequestDialogCommand(Function1<? super Boolean, Unit> callback) {
            super("showExactAlarmsRequestDialog", OneExecutionStateStrategy.class);
            this.callback = callback;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MainView) mvpView).showExactAlarmsRequestDialog(callback);
        }
    }

    /**
     * Tagged showErrorTop, while the replayed method is showError.
     */
    public final class ShowErrorTopCommand extends ViewCommand {
        public final ErrorInfo error;
        public final Integer type;

        public ShowErrorTopCommand(ErrorInfo errorInfo, Integer type) {
            super("showErrorTop", OneExecutionStateStrategy.class);
            this.error = errorInfo;
            this.type = type;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MainView) mvpView).showError(error, type);
        }
    }

    /**
     * Tagged with the full method name showReviewDialogIfNecessary, unlike the snackbar and error
     * commands.
     */
    public final class ShowReviewDialogCommand extends ViewCommand {
        public final boolean ifNecessary;

        public ShowReviewDialogCommand(boolean ifNecessary) {
            super("showReviewDialogIfNecessary", OneExecutionStateStrategy.class);
            this.ifNecessary = ifNecessary;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((MainView) mvpView).showReviewDialogIfNecessary(ifNecessary);
        }
    }

    /**
     * Delegates to ConfigService.DefaultImpls, which holds the interface's default body, passing
     * this view state as the receiver.
     */
    @Override
    public String getInformationSigningUrl() {
        return app.config.ConfigService.DefaultImpls.getInformationSigningUrl(this);
    }

    /**
     * Uses the same delegation as the signing URL getter, here for the privacy policy address.
     */
    @Override
    public String getPrivacyPolicyUrl() {
        return app.config.ConfigService.DefaultImpls.getPrivacyPolicyUrl(this);
    }
}
