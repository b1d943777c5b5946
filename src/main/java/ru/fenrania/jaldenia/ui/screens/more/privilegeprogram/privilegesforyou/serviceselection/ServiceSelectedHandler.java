/*
 * Click callback for the service list that makes the tapped item the presenter's only selected
 * item and pushes both changed rows to the view state. It reads the fragment's presenter at call
 * time, so the presenter must be bound before the first click. Without a presenter it throws an
 * uninitialized-property exception.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.serviceselection;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import privilege.ServiceSelectionItem;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceSelectedHandler extends Lambda implements Function2 {

    public final ServiceSelectionFragment fragment;

    public ServiceSelectedHandler(ServiceSelectionFragment serviceSelectionFragment) {
        super(2);
        this.fragment = serviceSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceSelectionItem item = (ServiceSelectionItem) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        ServiceSelectionFragment fragment = this.fragment;
        ServiceSelectionPresenter presenter = fragment.presenter;

        if (presenter != null) {
            // Stored first because onDestroy later reads this field to report the choice.
            presenter.selectedItem = item;
            // Find the item that was selected before this click
            ServiceSelectionItem oldSelectedItem = null;
            // The scan stops at the first flagged item, which keeps at most one item selected. If
            // the same item is tapped again, it is found here, cleared, then set again below, so
            // it stays selected and is updated twice.
            Iterator<ServiceSelectionItem> it = presenter.items.iterator();
            while (it.hasNext()) {
                ServiceSelectionItem next = it.next();
                if (next.selected) {
                    oldSelectedItem = next;
                    break;
                }
            }
            if (oldSelectedItem != null) {
                oldSelectedItem.selected = false;
                presenter.getViewState().updateItem(oldSelectedItem);
            }
            item.selected = true;
            presenter.getViewState().updateItem(item);
            return Unit.INSTANCE;
        }
        // Reached only when the fragment has no presenter. This call always throws, so the throw
        // null after it only satisfies Java's return rules.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
}
