package app.di4;

import app.dao.RecordDao;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import repository.PrescriptionsScheduleRepository;
import coroutine.context.f_2;

/**
 * Schedule repository reads prescription records through the RecordDao binding.
 */
public final class PrescriptionsScheduleRepositoryDefinition extends m_2 implements p_2 {
    public static final PrescriptionsScheduleRepositoryDefinition INSTANCE = new PrescriptionsScheduleRepositoryDefinition();

    public PrescriptionsScheduleRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Requires a RecordDao registration; only the unqualified one is looked up.
        return new PrescriptionsScheduleRepository((RecordDao) ((df.a_2) obj).a(t_2.a(RecordDao.class), null, null));
    }
}
