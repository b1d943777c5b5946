package history;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

/**
 * Out of the build: the case of DataChangeCallback whose presenter (the appointments screen) is
 * not built yet; it moves back into DataChangeCallback when that screen joins.
 */
public final class DataChangeCallbackPending {

    public final BasePresenter presenter;

    public final int type;

    public DataChangeCallbackPending(BasePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    public final void onResult(Object result) {
        switch (this.type) {
            case 1:
                final AppointmentsPresenter presenter_1 = (AppointmentsPresenter) this.presenter;
                Intrinsics.checkNotNullParameter(presenter_1, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                final List selectedIds = (List) result;
                // Reloads only when the selected clinic ids differ from the current filter, to
                // skip a needless reload.
                if (!Intrinsics.areEqual(presenter_1.getDefaultFilter().clinicIds, selectedIds)) {
                    presenter_1.getDefaultFilter().clinicIds = selectedIds;
                    presenter_1.reloadContent();
                    presenter_1.updateClinicFilterLabel(selectedIds);
                }
                return;

        }
    }
}
