/*
 * Result listener that routes a screen result to one of three presenters by type code: a Boolean
 * to the product presenter, or a list of clinic ids to either the appointments presenter or the
 * schedule-filter presenter. Each branch casts the stored presenter, so the code must match the
 * presenter's class, and any code other than 0 or 1 takes the schedule-filter branch.
 */
package history;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.cicerone.ResultListener;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.balance.product.ProductPresenter;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter;

import app.schedulefilter.model.ScheduleFilterState;

public final class DataChangeCallback implements ResultListener {

    public final BasePresenter presenter;

    // Selects which presenter handles the result.
    public final int type;


    public DataChangeCallback(BasePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.type) {
            case 0:
                final ProductPresenter presenter = (ProductPresenter) this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // result must be non-null; a value that is not a Boolean becomes null and, like
                // false, leaves the screen unchanged.
                Intrinsics.checkNotNullParameter(result, "needRefresh");
                final Boolean needRefresh;
                if (result instanceof Boolean) {
                    needRefresh = (Boolean) result;
                } else {
                    needRefresh = null;
                }

                // Only true shows the toast and then reloads the history, in that order.
                if (needRefresh != null && ((Boolean) needRefresh).booleanValue()) {
                    presenter.getViewState().showSuccessPaymentToast();
                    presenter.reloadHistory();
                }
                return;

            case 1:
                final AppointmentsPresenter presenter_1 = (AppointmentsPresenter) this.presenter;
                Intrinsics.checkNotNullParameter(presenter_1, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                // Assumes the result is a List; any other type throws ClassCastException here.
                final List selectedIds = (List) result;
                // Does nothing when the selection equals the current filter; otherwise it replaces
                // the filter's clinicIds first, then reloads the content and updates the label.
                if (!Intrinsics.areEqual(presenter_1.getDefaultFilter().clinicIds, selectedIds)) {
                    presenter_1.getDefaultFilter().clinicIds = selectedIds;
                    presenter_1.reloadContent();
                    presenter_1.updateClinicFilterLabel(selectedIds);
                }
                return;

            default:
                final ScheduleFilterPresenter presenter_2 = (ScheduleFilterPresenter) this.presenter;
                Intrinsics.checkNotNullParameter(presenter_2, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                final List clinicIds = (List) result;
                final Iterable clinics = presenter_2.clinics;
                final ArrayList selectedClinics = new ArrayList();

                // Keeps the clinics whose id is in clinicIds, in the presenter's order. Example:
                // ids [2, 5] and clinics with ids 1, 2, 3 give only clinic 2; id 5 has no match
                // and is left out of the state, but it still goes to setClinicIds.
                for (Object clinic : clinics) {
                    ClinicData it = (ClinicData) clinic;
                    if (clinicIds.contains(it.getId())) selectedClinics.add(clinic);
                }

                // The new state is stored on the presenter before showBookingResult, so the view
                // receives the updated state.
                presenter_2.state = ScheduleFilterState.copy(
                    presenter_2.state,
                    null,
                    null,
                    null,
                    (List) selectedClinics,
                    null,
                    null,
                    null,
                    2031
                );
                presenter_2.getDataSource().setClinicIds(clinicIds);
                presenter_2.getViewState().showBookingResult(presenter_2.state);
                presenter_2.applyOn(ScheduleFilterPresenter.FilterKind.Clinics);


        }
    }
}
