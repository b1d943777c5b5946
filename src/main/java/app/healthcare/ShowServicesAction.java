/*
 * Shows the services of a chosen service type. It looks the type up in the presenter's
 * categoryServices map and passes both the type and its list to the view state, which forwards
 * them to the attached views or queues them.
 */
package app.healthcare;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.HealthcareCategoryServiceItemData;
import ru.fenrania.jaldenia.domain.models.HealthcareServiceData;
import ru.fenrania.jaldenia.ui.screens.healthcare.detail.HealthcareDetailFragment;
import ru.fenrania.jaldenia.ui.screens.healthcare.detail.HealthcareDetailPresenter;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class ShowServicesAction extends Lambda implements Function1 {
    public final HealthcareDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        HealthcareServiceData it = (HealthcareServiceData) obj;
        HealthcareDetailPresenter presenter = this.fragment.getPresenter();
        List<HealthcareCategoryServiceItemData> list = presenter.categoryServices.get(it.getServiceType());
        // A type with no entry yields an empty list, so showServices receives a non-null list
        // rather than null.
        if (list == null) {
            list = (List) EmptyList.INSTANCE;
        }
        presenter.getViewState().showServices(it.getServiceType(), list);
        return Unit.INSTANCE;
    }

    public ShowServicesAction(HealthcareDetailFragment healthcareDetailFragment) {
        super(1);
        this.fragment = healthcareDetailFragment;
    }
}
