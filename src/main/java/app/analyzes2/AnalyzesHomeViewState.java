/*
 * Moxy view state that sits between a presenter and its attached AnalyzesHomeView2 views, so each
 * view call is both forwarded and remembered. Each of the three methods wraps its call in a
 * ViewCommand, lets viewCommands record it with beforeApply, forwards the call to every attached
 * view, then calls afterApply. When no view is attached, the forwarding and afterApply are
 * skipped, and the recorded command waits to be replayed when a view attaches.
 */
package app.analyzes2;

import app.mvp.ReplaceSameTagStrategy;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

import ru.fenrania.jaldenia.domain.models.AnalyzeData;

public final class AnalyzesHomeViewState extends MvpViewState<AnalyzesHomeView2> implements AnalyzesHomeView2 {

    /**
     * Keeps the list reference, not a copy, so a replay hands the view the same list the presenter
     * passed.
     */
    public final class SetContentStateCommand extends ViewCommand {
        public final List<AnalyzeData> analyzes;

        public SetContentStateCommand(List<AnalyzeData> list) {
            // The tag and strategy class tell viewCommands how this command is stored relative to
            // earlier commands with the same tag.
            super("contentVisibility", ReplaceSameTagStrategy.class);
            this.analyzes = list;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((AnalyzesHomeView2) mvpView).setContentState(this.analyzes);
        }
    }

    public final class ShowProgressCommand extends ViewCommand {
        public ShowProgressCommand() {
            super("showProgress", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((AnalyzesHomeView2) mvpView).hideLoading();
        }
    }

    public final class ShowEmptyCommand extends ViewCommand {
        public ShowEmptyCommand() {
            super("showEmpty", ReplaceSameTagStrategy.class);
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((AnalyzesHomeView2) mvpView).showLoading();
        }
    }

    @Override
    public final void hideLoading() {
        ViewCommand showProgressCommand = new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);
        // hasNotView is true when no view is attached; only then is the forwarding skipped.
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((AnalyzesHomeView2) it.next()).hideLoading();
            }
            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    @Override
    public final void setContentState(List<AnalyzeData> list) {
        ViewCommand setContentStateCommand = new SetContentStateCommand(list);
        // Recording happens before forwarding, so the command is kept even when no view is
        // attached.
        this.viewCommands.beforeApply(setContentStateCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((AnalyzesHomeView2) it.next()).setContentState(list);
            }
            this.viewCommands.afterApply(setContentStateCommand);
        }
    }

    @Override
    public final void showLoading() {
        ViewCommand showEmptyCommand = new ShowEmptyCommand();
        this.viewCommands.beforeApply(showEmptyCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((AnalyzesHomeView2) it.next()).showLoading();
            }
            this.viewCommands.afterApply(showEmptyCommand);
        }
    }
}
