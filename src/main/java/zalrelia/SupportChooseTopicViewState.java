/*
 * Moxy view state for the support topic dialog. Each method wraps the call in a command and lets
 * viewCommands.beforeApply record it. It then forwards the call to every attached view and calls
 * afterApply. With no view attached, only the recording step runs.
 */
package zalrelia;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.fenrania.jaldenia.domain.models.ZalreLiaData;

public final class SupportChooseTopicViewState extends MvpViewState<SupportChooseTopicView> implements SupportChooseTopicView {

    /**
     * Under Moxy's OneExecutionStateStrategy, afterApply removes the delivered command, so a view
     * attaching later does not get dismiss again.
     */
    @Override
    public final void dismiss() {
        DismissCommand dismissCommand = new DismissCommand();
        this.viewCommands.beforeApply(dismissCommand);
        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((SupportChooseTopicView) it.next()).dismiss();
            }
            this.viewCommands.afterApply(dismissCommand);
        }
    }

    @Override
    public final void showContent(List<ZalreLiaData> list) {
        ShowContentCommand showContentCommand = new ShowContentCommand(list);
        this.viewCommands.beforeApply(showContentCommand);

        if (!hasNotView()) {
            Iterator it = this.views.iterator();
            while (it.hasNext()) {
                ((SupportChooseTopicView) it.next()).showContent(list);
            }
            this.viewCommands.afterApply(showContentCommand);
        }
    }

    /**
     * Keeps the list reference from showContent for replay to views that attach later.
     */
    public final class ShowContentCommand extends ViewCommand<SupportChooseTopicView> {

        public final List<ZalreLiaData> topics;

        public ShowContentCommand(List<ZalreLiaData> list) {
            super("showContent", AddToEndSingleStrategy.class);
            this.topics = list;
        }

        @Override
        public final void apply(SupportChooseTopicView view) {
            view.showContent(this.topics);
        }
    }

    /**
     * Tagged dismiss under OneExecutionStateStrategy; carries no data.
     */
    public final class DismissCommand extends ViewCommand<SupportChooseTopicView> {

        public DismissCommand() {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(SupportChooseTopicView view) {
            view.dismiss();
        }
    }
}
