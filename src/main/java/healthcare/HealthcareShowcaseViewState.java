/*
 * Moxy view-state proxy for HealthcareShowcaseView. Each view method wraps its arguments in a
 * command and records it in viewCommands, forwards the call to every attached view, then notifies
 * viewCommands again. The recorded commands let Moxy replay state to views that attach later, and
 * the strategy named in each command decides what is kept. The three state commands share
 * ReplaceSameTagStrategy, while the call dialog uses OneExecutionStateStrategy.
 */
package healthcare;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.List;
import java.util.Map;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.HealthcareAdvantageData;
import ru.fenrania.jaldenia.domain.models.HealthcareProgramData;
import ru.fenrania.jaldenia.domain.models.HealthcareProgramGroupData;

import kotlin.Unit;

public final class HealthcareShowcaseViewState extends MvpViewState<HealthcareShowcaseView> implements HealthcareShowcaseView {

    @Override
    public final void setContentState(List<HealthcareAdvantageData> items,
            Map<HealthcareProgramGroupData, ? extends List<HealthcareProgramData>> groups) {
        SetContentStateCommand setContentStateCommand = new SetContentStateCommand(items, groups);
        // Recording happens before the attached-view check, so the command is stored even when no
        // view is attached and can be replayed on attach.
        this.viewCommands.beforeApply(setContentStateCommand);
        // With no view attached the method returns here and skips afterApply, leaving the
        // strategy's post-apply step to the replay.
        if (hasNotView()) {
            return;
        }
        // Forwards to each attached view directly with the original arguments rather than through
        // the command's apply.
        for (HealthcareShowcaseView view : this.views) {
            view.setContentState(items, groups);
        }
        // Lets the strategy update its stored queue once the command has been delivered to the
        // attached views.
        this.viewCommands.afterApply(setContentStateCommand);
    }

    @Override
    public final void setLoadingState() {
        SetLoadingStateCommand setLoadingStateCommand = new SetLoadingStateCommand();
        this.viewCommands.beforeApply(setLoadingStateCommand);
        if (hasNotView()) {
            return;
        }
        for (HealthcareShowcaseView view : this.views) {
            view.setLoadingState();
        }
        this.viewCommands.afterApply(setLoadingStateCommand);
    }

    @Override
    public final void setErrorState(ErrorInfo errorInfo, kotlin.jvm.functions.Function0<Unit> retryAction) {
        SetErrorStateCommand setErrorStateCommand = new SetErrorStateCommand(errorInfo, retryAction);
        this.viewCommands.beforeApply(setErrorStateCommand);
        if (hasNotView()) {
            return;
        }
        for (HealthcareShowcaseView view : this.views) {
            view.setErrorState(errorInfo, retryAction);
        }
        this.viewCommands.afterApply(setErrorStateCommand);
    }

    @Override
    public final void showCallDialog(String phone) {
        ShowCallDialogCommand showCallDialogCommand = new ShowCallDialogCommand(phone);
        this.viewCommands.beforeApply(showCallDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (HealthcareShowcaseView view : this.views) {
            view.showCallDialog(phone);
        }
        this.viewCommands.afterApply(showCallDialogCommand);
    }

    public final class SetContentStateCommand extends ViewCommand {
        public final List<HealthcareAdvantageData> items;
        public final Map<HealthcareProgramGroupData, ? extends List<HealthcareProgramData>> groups;

        public SetContentStateCommand(List<HealthcareAdvantageData> list,
                Map<HealthcareProgramGroupData, ? extends List<HealthcareProgramData>> map) {
            // The tag is the method name, which the strategy uses to group commands of the same
            // kind.
            super("setContentState", ReplaceSameTagStrategy.class);
            this.items = list;
            this.groups = map;
        }

        /**
         * Moxy calls this when replaying a stored command to a newly attached view.
         */
        @Override
        public final void apply(MvpView view) {
            ((HealthcareShowcaseView) view).setContentState(this.items, this.groups);
        }
    }

    public final class SetLoadingStateCommand extends ViewCommand {
        public SetLoadingStateCommand() {
            super("setLoadingState", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView view) {
            ((HealthcareShowcaseView) view).setLoadingState();
        }
    }

    public final class SetErrorStateCommand extends ViewCommand {
        public final ErrorInfo errorInfo;
        public final kotlin.jvm.functions.Function0<Unit> retryAction;

        public SetErrorStateCommand(ErrorInfo errorInfo, kotlin.jvm.functions.Function0<Unit> retryAction) {
            super("setErrorState", ReplaceSameTagStrategy.class);
            this.errorInfo = errorInfo;
            this.retryAction = retryAction;
        }

        @Override
        public final void apply(MvpView view) {
            ((HealthcareShowcaseView) view).setErrorState(this.errorInfo, this.retryAction);
        }
    }

    public final class ShowCallDialogCommand extends ViewCommand {
        public final String phone;

        public ShowCallDialogCommand(String phone) {
            // OneExecutionStateStrategy keeps the command until it is applied, then drops it. A
            // dialog requested while no view is attached therefore shows once on attach and is not
            // shown again on later re-attaches.
            super("showCallDialog", OneExecutionStateStrategy.class);
            this.phone = phone;
        }

        @Override
        public final void apply(MvpView view) {
            ((HealthcareShowcaseView) view).showCallDialog(this.phone);
        }
    }
}
