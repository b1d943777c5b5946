/*
 * Keeps a Moxy view-state queue free of repeated commands. Before a command is applied, the first
 * queued command with the same strategy type and tag is dropped and the new one is appended;
 * nothing is done after applying.
 */
package app.mvp;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.StateStrategy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Команда заменит первую команду с таким же типом стратегии и тэгом, при этом появится в конце очереди.
 */
public final class ReplaceSameTagStrategy implements StateStrategy {
    @Override
    public final <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        // Only null checks; the queue stays as beforeApply left it.
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        Intrinsics.checkNotNullParameter(incomingCommand, "incomingCommand");
    }

    @Override
    public final <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        Iterator<ViewCommand<View>> iterator;
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        Intrinsics.checkNotNullParameter(incomingCommand, "incomingCommand");
        // Removing through the iterator avoids a ConcurrentModificationException, and the break
        // limits removal to the first match. For example, queue [A(x), B(y), C(x)] with incoming
        // D(x) becomes [B, C, D], and C stays. Tags are compared with a null-safe equals, so two
        // null tags match.
        iterator = currentState.iterator();
        while (iterator.hasNext()) {
            ViewCommand<View> command = iterator.next();
            if (Intrinsics.areEqual(incomingCommand.getStrategyType(), command.getStrategyType()) && Intrinsics.areEqual(incomingCommand.getTag(), command.getTag())) {
                iterator.remove();
                break;
            }
        }
        currentState.add(incomingCommand);
    }
}
