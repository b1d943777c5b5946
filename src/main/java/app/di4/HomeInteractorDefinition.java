package app.di4;

import app.api.AppointmentApi;
import app.api.ProfileRepository;
import app.interactors.HomeInteractor;
import app.interactors.ProfileInteractor;
import app.interactors.ReferralsInteractor;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import storage.ActiveAppointmentsStore;
import storage.AppointmentsStorage;
import coroutine.context.f_2;

/**
 * Has six dependencies, including two other interactors; none of them may depend back on
 * HomeInteractor.
 */
public final class HomeInteractorDefinition extends m_2 implements p_2 {
    public static final HomeInteractorDefinition INSTANCE = new HomeInteractorDefinition();

    public HomeInteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Dependencies are resolved in constructor order; reordering the arguments changes which
        // type goes in each slot.
        return new HomeInteractor((ActiveAppointmentsStore) ((df.a_2) obj).a(t_2.a(ActiveAppointmentsStore.class), null, null), (AppointmentsStorage) ((df.a_2) obj).a(t_2.a(AppointmentsStorage.class), null, null), (AppointmentApi) ((df.a_2) obj).a(t_2.a(AppointmentApi.class), null, null), (ProfileRepository) ((df.a_2) obj).a(t_2.a(ProfileRepository.class), null, null), (ProfileInteractor) ((df.a_2) obj).a(t_2.a(ProfileInteractor.class), null, null), (ReferralsInteractor) ((df.a_2) obj).a(t_2.a(ReferralsInteractor.class), null, null));
    }
}
