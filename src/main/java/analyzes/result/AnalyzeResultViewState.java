/*
 * Moxy view state between the analysis result presenter and its views. Each call is wrapped in a
 * command, recorded in viewCommands, and forwarded to every attached view. When no view is
 * attached, the command stays recorded so it can be replayed to a view that attaches later. All
 * three commands use the "contentVisibility" tag with ReplaceSameTagStrategy, matching the
 * annotations on AnalyzeResultView.
 */
package analyzes.result;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.fenrania.jaldenia.domain.models.AnalyzeResult;

import app.mvp.ReplaceSameTagStrategy;

public final class AnalyzeResultViewState extends MvpViewState<AnalyzeResultView> implements AnalyzeResultView {

    /**
     * Recorded form of setContentState; it keeps the list so that a later replay passes the same
     * list.
     */
    public final class SetContentStateCommand extends ViewCommand<AnalyzeResultView> {
        public final List<AnalyzeResult> contentList;

        public SetContentStateCommand(List<AnalyzeResult> list) {
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.contentList = list;
        }

        @Override
        public void apply(AnalyzeResultView analyzeResultView) {
            analyzeResultView.setContentState(this.contentList);
        }
    }

    /**
     * Carries no data; replaying it just calls showContent again.
     */
    public final class ShowContentCommand extends ViewCommand<AnalyzeResultView> {
        public ShowContentCommand() {
            super("contentVisibility", ReplaceSameTagStrategy.class);
        }

        @Override
        public void apply(AnalyzeResultView analyzeResultView) {
            analyzeResultView.showContent();
        }
    }

    /**
     * Keeps both the error and the retry callback, so a replayed error screen still offers the
     * same retry action.
     */
    public final class ShowDetailsCommand extends ViewCommand<AnalyzeResultView> {
        public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
        public final ErrorInfo state;

        public ShowDetailsCommand(ErrorInfo errorInfo, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.state = errorInfo;
            this.callback = callback;
        }

        @Override
        public void apply(AnalyzeResultView analyzeResultView) {
            analyzeResultView.showDetails(this.state, this.callback);
        }
    }

    @Override
    public void setContentState(List<AnalyzeResult> list) {
        SetContentStateCommand setContentStateCommand = new SetContentStateCommand(list);
        // Recording happens before the view check, so the command is kept even when no view is
        // attached.
        this.viewCommands.beforeApply(setContentStateCommand);
        if (hasNotView()) {
            return;
        }
        // Every attached view receives the same list instance.
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AnalyzeResultView) it.next()).setContentState(list);
        }
        // afterApply is reached only when views were attached; the early return above skips it.
        this.viewCommands.afterApply(setContentStateCommand);
    }

    @Override
    public void showContent() {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        this.viewCommands.beforeApply(showContentCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AnalyzeResultView) it.next()).showContent();
        }
        this.viewCommands.afterApply(showContentCommand);
    }

    @Override
    public void showDetails(ErrorInfo errorInfo, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        ShowDetailsCommand showDetailsCommand = new ShowDetailsCommand(errorInfo, callback);
        this.viewCommands.beforeApply(showDetailsCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((AnalyzeResultView) it.next()).showDetails(errorInfo, callback);
        }
        this.viewCommands.afterApply(showDetailsCommand);
    }
}
