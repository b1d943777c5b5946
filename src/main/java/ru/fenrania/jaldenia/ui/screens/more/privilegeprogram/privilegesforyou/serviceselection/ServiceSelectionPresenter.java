/*
 * Presenter behind the service choice screen. It wraps each incoming service in a selectable item
 * and hands the list to the view once, on first attach. At destroy it sends the chosen service
 * back through the router under a result key. The click handler writes selectedItem and the item
 * flags; this class reads selectedItem only at teardown.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.serviceselection;

import java.util.ArrayList;
import java.util.List;

import app.list.ItemListView;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import privilege.ServiceSelectionItem;

import kotlin.collections.CollectionsKt;

@InjectViewState
public final class ServiceSelectionPresenter extends BasePresenter<ItemListView> {

    public final ArrayList<ServiceSelectionItem> items;
    public ServiceSelectionItem selectedItem;

    public ServiceSelectionPresenter(List<PrivilegeProgramServiceData> services) {
        // The list is pre-sized to the number of services, since a List is a collection.
        items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));
        for (PrivilegeProgramServiceData data : services) {
            items.add(new ServiceSelectionItem(data));
        }
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().bindData(items);
    }

    @Override
    public final void onDestroy() {
        PrivilegeProgramServiceData result =
                selectedItem != null ? selectedItem.service : null;
        // Nothing is sent when the screen closes without any item having been tapped.
        if (result != null) {
            getRouter().sendResult("service_selection_result_key", result);
        }
        super.onDestroy();
    }
}
