/*
 * No-argument action that captures one healthcare service and, when run, passes that service to
 * the selection callback, so a click on a particular service can be handled as a plain Function0.
 */
package app.ui.healthcare;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.HealthcareServiceData;

public final class ServiceSelectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<HealthcareServiceData, Unit> $onServiceSelected;
    public final HealthcareServiceData $service;

    public ServiceSelectionAction(Function1<? super HealthcareServiceData, Unit> function1, HealthcareServiceData healthcareServiceData) {
        super(0);
        this.$onServiceSelected = (Function1<HealthcareServiceData, Unit>) function1;
        this.$service = healthcareServiceData;
    }

    @Override
    public Unit invoke() {
        // The service is fixed at construction, so each service needs its own instance.
        this.$onServiceSelected.invoke(this.$service);
        return Unit.INSTANCE;
    }
}
