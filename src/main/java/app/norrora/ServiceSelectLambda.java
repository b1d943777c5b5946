/*
 * Handles a tap on a service by updating the fragment's shared selectedItems set, then having the
 * fragment rebuild its list and refresh its action button. Single-select services replace the
 * whole selection. Multi-select services toggle in and out, up to two at a time. A tap on a
 * different kind of service starts a new selection.
 */
package app.norrora;

import appointments.UiServiceType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ru.fenrania.jaldenia.ui.common.views.SearchBar;
import ru.fenrania.fdocmob.R;

import kotlin.collections.CollectionsKt;

public final class ServiceSelectLambda extends Lambda implements Function1 {
    public final NorroRaDialogFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        UiServiceType serviceType = (UiServiceType) obj;
        // A null service throws here, before any state changes.
        Intrinsics.checkNotNullParameter(serviceType, "service");
        ((SearchBar) this.fragment.findCachedView(R.id.service_choose_search_bar)).clearFocus();
        // Finds the last selected item. A List is read at its last index; any other iterable, such
        // as the set here, is walked to its final element. An empty selection gives null.
        Iterable<UiServiceType> iterable = this.fragment.selectedItems;
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Object last = null;
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                last = list.get(list.size() - 1);
            }
        } else {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                last = iterator.next();
            }
        }
        UiServiceType lastOrNull = (UiServiceType) last;
        // Switching between single and multiple selection starts a new selection
        if (lastOrNull == null || lastOrNull.isMultiSelect != serviceType.isMultiSelect) {
            this.fragment.selectedItems.clear();
        }
        if (serviceType.isMultiSelect) {
            Iterable<UiServiceType> iterable2 = this.fragment.selectedItems;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            // Membership is tested by id, not by object equality, so a tapped service counts as
            // selected if any selected item shares its id.
            for (UiServiceType uiServiceType : iterable2) {
                arrayList.add(Long.valueOf(uiServiceType.id));
            }
            if (arrayList.contains(Long.valueOf(serviceType.id))) {
                Set<UiServiceType> set = this.fragment.selectedItems;
                set.removeIf(new NegatablePredicate(new ItemEqualsPredicate(serviceType), 0));
            } else if (this.fragment.selectedItems.size() < 2) {
                this.fragment.selectedItems.add(serviceType);
            }
        } else {
            this.fragment.selectedItems.clear();
            this.fragment.selectedItems.add(serviceType);
        }
        // The list is rebuilt before the button is updated, and both run even when the selection
        // did not change.
        this.fragment.rebuildList();
        this.fragment.updateActionButton();
        return Unit.INSTANCE;
    }

    public ServiceSelectLambda(NorroRaDialogFragment norroRaDialogFragment) {
        super(1);
        this.fragment = norroRaDialogFragment;
    }
}
