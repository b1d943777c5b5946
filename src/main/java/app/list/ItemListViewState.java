/*
 * Moxy view state for ItemListView that records each call as a command before sending it to views.
 * Each method wraps its argument in a command and passes it to viewCommands.beforeApply so the
 * strategy can queue it. It then forwards the call to every attached view and passes the command
 * to afterApply. With no view attached, the forwarding and afterApply are skipped and the command
 * stays queued for the next view that attaches.
 */
package app.list;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;

import privilege.ServiceSelectionItem;

public final class ItemListViewState extends MvpViewState<ItemListView> implements ItemListView {

    /**
     * Replayable form of bindData; under AddToEndSingleStrategy a newer bindData replaces this one
     * in the queue, so a reattached view receives only the latest list.
     */
    public final class BindDataCommand extends ViewCommand {
        public final List<ServiceSelectionItem> items;

        public BindDataCommand(List<ServiceSelectionItem> list) {
            super("bindData", AddToEndSingleStrategy.class);
            this.items = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((ItemListView) mvpView).bindData(this.items);
        }
    }

    /**
     * Replayable form of updateItem; AddToEndStrategy keeps every call, so a reattached view
     * receives each update in the order it was made.
     */
    public final class UpdateItemCommand extends ViewCommand {
        public final ServiceSelectionItem item;

        public UpdateItemCommand(ServiceSelectionItem serviceSelectionItem) {
            super("updateItem", AddToEndStrategy.class);
            this.item = serviceSelectionItem;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(MvpView mvpView) {
            ((ItemListView) mvpView).updateItem(this.item);
        }
    }

    @Override
    public final void bindData(List<ServiceSelectionItem> items) {
        BindDataCommand bindDataCommand = new BindDataCommand(items);
        // Queued first so the command is recorded even when no view is attached yet.
        this.viewCommands.beforeApply(bindDataCommand);
        if (!hasNotView()) {
            Iterator<ItemListView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().bindData(items);
            }
            // Reached only when views exist; with none, the queued command waits to be applied on
            // attach.
            this.viewCommands.afterApply(bindDataCommand);
        }
    }

    @Override
    public final void updateItem(ServiceSelectionItem item) {
        UpdateItemCommand updateItemCommand = new UpdateItemCommand(item);
        this.viewCommands.beforeApply(updateItemCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<ItemListView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().updateItem(item);
        }
        this.viewCommands.afterApply(updateItemCommand);
    }
}
