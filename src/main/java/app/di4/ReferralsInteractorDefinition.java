package app.di4;

import app.api.ReferralsNetRepository;
import app.interactors.ReferralsInteractor;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import storage.ReferralsStorageRepository;
import coroutine.context.f_2;

/**
 * Joins the network and local storage referral repositories into one interactor.
 */
public final class ReferralsInteractorDefinition extends m_2 implements p_2 {
    public static final ReferralsInteractorDefinition INSTANCE = new ReferralsInteractorDefinition();

    public ReferralsInteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Network repository comes first, storage second; swapping the arguments would mismatch
        // the constructor.
        return new ReferralsInteractor((ReferralsNetRepository) ((df.a_2) obj).a(t_2.a(ReferralsNetRepository.class), null, null), (ReferralsStorageRepository) ((df.a_2) obj).a(t_2.a(ReferralsStorageRepository.class), null, null));
    }
}
