/*
 * Contract from a presenter to a list view: a reattached view gets only the latest bindData list,
 * but every updateItem call.
 */
package app.list;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEnd;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import privilege.ServiceSelectionItem;

public interface ItemListView extends MvpView {
    @AddToEndSingle
    void bindData(List<ServiceSelectionItem> list);

    @AddToEnd
    void updateItem(ServiceSelectionItem item);
}
