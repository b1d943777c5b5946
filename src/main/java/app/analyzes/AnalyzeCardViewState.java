/*
 * Moxy view-state proxy that the presenter calls instead of the real view. Each call wraps its
 * arguments in a ViewCommand, queues it with viewCommands, forwards the call to every attached
 * view, and then lets the queue finish the command. Commands left in the queue are what Moxy
 * replays to a view that attaches later, so the screen state outlives view recreation. Each
 * command class pairs a tag string with a strategy class that decides how the queue keeps or drops
 * it.
 */
package app.analyzes;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.AnalyzeData;
import ru.fenrania.jaldenia.domain.models.AnalyzeResultGroupData;
import ru.fenrania.jaldenia.domain.models.AnalyzesConstantText;

public final class AnalyzeCardViewState extends MvpViewState<AnalyzeCardView> implements AnalyzeCardView {

    /**
     * Replays showContent with the data and constant texts captured at call time, under the tag
     * setContentState.
     */
    public final class ContentStateCommand extends ViewCommand {
        public final AnalyzeData data;
        public final AnalyzesConstantText text;

        public ContentStateCommand(AnalyzeData data, AnalyzesConstantText analyzesConstantText) {
            super("setContentState", ReplaceSameTagStrategy.class);
            this.data = data;
            this.text = analyzesConstantText;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView view) {
            ((AnalyzeCardView) view).showContent(this.data, this.text);
        }
    }

    /**
     * Keeps the retry callback by reference, so a reattached view receives the same retry action
     * that was first passed, not a new one.
     */
    public final class ErrorStateCommand extends ViewCommand {
        public final ErrorInfo error;
        public final Function0<Unit> retry;

        public ErrorStateCommand(ErrorInfo errorInfo, Function0<Unit> function0) {
            super("setErrorState", ReplaceSameTagStrategy.class);
            this.error = errorInfo;
            this.retry = function0;
        }

        @Override
        public final void apply(MvpView view) {
            ((AnalyzeCardView) view).showError(this.error, this.retry);
        }
    }

    public final class LoadingStateCommand extends ViewCommand {
        public LoadingStateCommand() {
            super("setLoadingState", ReplaceSameTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView view) {
            ((AnalyzeCardView) view).showLoading();
        }
    }

    /**
     * Uses Moxy's OneExecutionStateStrategy, so once the command has been applied to a view it is
     * removed from the queue and the results are not shown again on reattach.
     */
    public final class ShowResultsCommand extends ViewCommand {
        public final boolean animate;
        public final List<AnalyzeResultGroupData> results;

        public ShowResultsCommand(List<AnalyzeResultGroupData> list, boolean z) {
            super("showResults", OneExecutionStateStrategy.class);
            this.results = list;
            this.animate = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView view) {
            ((AnalyzeCardView) view).showResults(this.results, this.animate);
        }
    }

    @Override
    public final void showContent(AnalyzeData analyzeData, AnalyzesConstantText analyzesConstantText) {
        AnalyzeCardViewState.ContentStateCommand contentStateCommand = new AnalyzeCardViewState.ContentStateCommand(analyzeData, analyzesConstantText);
        // beforeApply has to run before the early return because it records the command. A call
        // made while no view is attached still reaches the next view that attaches.
        this.viewCommands.beforeApply(contentStateCommand);
        if (hasNotView()) {
            return;
        }
        for (AnalyzeCardView analyzeCardView : this.views) {
            analyzeCardView.showContent(analyzeData, analyzesConstantText);
        }
        // afterApply runs only when the loop above reached at least one view. It gives the
        // strategy its chance to drop or keep the command.
        this.viewCommands.afterApply(contentStateCommand);
    }

    @Override
    public final void showLoading() {
        AnalyzeCardViewState.LoadingStateCommand loadingStateCommand = new AnalyzeCardViewState.LoadingStateCommand();
        this.viewCommands.beforeApply(loadingStateCommand);
        if (hasNotView()) {
            return;
        }
        for (AnalyzeCardView analyzeCardView : this.views) {
            analyzeCardView.showLoading();
        }
        this.viewCommands.afterApply(loadingStateCommand);
    }

    @Override
    public final void showError(ErrorInfo errorInfo, Function0<Unit> function0) {
        AnalyzeCardViewState.ErrorStateCommand errorStateCommand = new AnalyzeCardViewState.ErrorStateCommand(errorInfo, function0);
        this.viewCommands.beforeApply(errorStateCommand);
        if (hasNotView()) {
            return;
        }
        for (AnalyzeCardView analyzeCardView : this.views) {
            analyzeCardView.showError(errorInfo, function0);
        }
        this.viewCommands.afterApply(errorStateCommand);
    }

    @Override
    public final void showResults(List<AnalyzeResultGroupData> list, boolean z) {
        AnalyzeCardViewState.ShowResultsCommand showResultsCommand = new AnalyzeCardViewState.ShowResultsCommand(list, z);
        // With no view attached, the method returns before afterApply. This one-shot command then
        // stays queued until a view attaches and is applied to it once.
        this.viewCommands.beforeApply(showResultsCommand);
        if (hasNotView()) {
            return;
        }
        for (AnalyzeCardView analyzeCardView : this.views) {
            analyzeCardView.showResults(list, z);
        }
        this.viewCommands.afterApply(showResultsCommand);
    }
}
