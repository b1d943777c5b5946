package app.di4;

import app.api.AppointmentApi;
import app.interactors.DeviceInteractor;
import app.interactors.EntryInteractor;
import app.interactors.HomeInteractor;
import app.interactors.ReferralsInteractor;
import app.storage.LocationPermissionRequestDeniesStorageRepository;

/**
 * Single-instance factory for EntryInteractor, which depends on five other registrations.
 */
public final class ContractUseCaseDefinition extends gd.m_2 implements fd.p_2 {
    public static final ContractUseCaseDefinition INSTANCE = new ContractUseCaseDefinition();

    public ContractUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // Resolving this may create DeviceInteractor and the other interactors first, so a cycle
        // among them would fail at resolution. The arguments follow the constructor's parameter
        // order.
        return new EntryInteractor((AppointmentApi) scope.a(gd.t_2.a(AppointmentApi.class), null, null),
                (LocationPermissionRequestDeniesStorageRepository) scope.a(gd.t_2.a(LocationPermissionRequestDeniesStorageRepository.class), null, null),
                (DeviceInteractor) scope.a(gd.t_2.a(DeviceInteractor.class), null, null),
                (HomeInteractor) scope.a(gd.t_2.a(HomeInteractor.class), null, null),
                (ReferralsInteractor) scope.a(gd.t_2.a(ReferralsInteractor.class), null, null));
    }
}
