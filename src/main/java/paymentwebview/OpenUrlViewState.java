/*
 * Moxy view state that turns openUrl into a command, queues it under the one-execution strategy,
 * and passes the URL to every attached view.
 */
package paymentwebview;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class OpenUrlViewState extends MvpViewState<OpenUrlView> implements OpenUrlView {

    @Override
    public void openUrl(String url) {
        OpenUrlCommand openUrlCommand = new OpenUrlCommand(url);
        // The command is queued before delivery, so a URL requested while no view is attached is
        // still handed to the next view that attaches.
        this.viewCommands.beforeApply(openUrlCommand);

        if (!this.hasNotView()) {
            Iterator<OpenUrlView> it = this.views.iterator();
            while (it.hasNext()) {
                OpenUrlView view = it.next();
                view.openUrl(url);
            }
            // afterApply lets the one-execution strategy drop the command, so a later attach does
            // not open the URL again.
            this.viewCommands.afterApply(openUrlCommand);
        }
    }

    public final class OpenUrlCommand extends ViewCommand<OpenUrlView> {
        public final String url;

        public OpenUrlCommand(String url) {
            super("openUrl", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(OpenUrlView viewObject) {
            viewObject.openUrl(this.url);
        }
    }

}
