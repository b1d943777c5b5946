/*
 * A callback that writes each received item into one fixed slot of the presenter's
 * selectedServices. Both the presenter and the slot index are fixed when the callback is created,
 * so one instance always writes to the same position.
 */
package app.privileges.activation;

import events.PrescriptionEventItem;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.PrivilegesForYouPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class PrivilegeSlotUpdater implements PrescriptionEventItem {
    public final PrivilegesForYouPresenter presenter;
    public final int index;

    public PrivilegeSlotUpdater(PrivilegesForYouPresenter privilegesForYouPresenter, int index) {
        this.presenter = privilegesForYouPresenter;
        this.index = index;
    }

    @Override // events.PrescriptionEventItem
    public final void accept(Object data) {
        PrivilegesForYouPresenter privilegesForYouPresenter = this.presenter;
        int index = this.index;
        // Both checks throw before selectedServices is touched if the presenter or the received
        // data is null.
        Intrinsics.checkNotNullParameter(privilegesForYouPresenter, "this$0");
        Intrinsics.checkNotNullParameter(data, "data");
        // The cast throws ClassCastException when data is not a PrivilegeProgramServiceData.
        privilegesForYouPresenter.selectedServices.set(index, (PrivilegeProgramServiceData) data);
    }
}
