package app.di4;

import app.dao.ReferralDao;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import prescriptions.prefs.CancellationAgreementPrefs;
import prescriptions.prefs.CancellationReasonsPrefs;
import repository.PrescriptionsRepository;
import coroutine.context.f_2;

/**
 * Combines a DAO with two preference stores; all three must be registered or construction fails.
 */
public final class PrescriptionsRepositoryDefinition extends m_2 implements p_2 {
    public static final PrescriptionsRepositoryDefinition INSTANCE = new PrescriptionsRepositoryDefinition();

    public PrescriptionsRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Arguments are resolved in order: referral DAO, cancellation reasons, cancellation
        // agreement.
        return new PrescriptionsRepository((ReferralDao) ((df.a_2) obj).a(t_2.a(ReferralDao.class), null, null), (CancellationReasonsPrefs) ((df.a_2) obj).a(t_2.a(CancellationReasonsPrefs.class), null, null), (CancellationAgreementPrefs) ((df.a_2) obj).a(t_2.a(CancellationAgreementPrefs.class), null, null));
    }
}
