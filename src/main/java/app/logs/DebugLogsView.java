/*
 * The Moxy view contract the debug log list screen implements.
 */
package app.logs;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * The network log list of the debug screen.
 */
public interface DebugLogsView extends MvpView {
    /**
     * Only the latest showLogs is kept for replay.
     */
    @AddToEndSingle
    void showLogs(List<String> logs);
}
