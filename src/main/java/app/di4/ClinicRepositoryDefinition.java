package app.di4;

import app.dao.ScheduleDao;
import com.google.gson.Gson;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import repository.ClinicRepository;
import coroutine.context.f_2;

/**
 * Repository needs both the schedule DAO and a Gson instance, both supplied by the container.
 */
public final class ClinicRepositoryDefinition extends m_2 implements p_2 {
    public static final ClinicRepositoryDefinition INSTANCE = new ClinicRepositoryDefinition();

    public ClinicRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Gson is resolved from the container rather than created here, so its configuration is
        // shared.
        return new ClinicRepository((ScheduleDao) ((df.a_2) obj).a(t_2.a(ScheduleDao.class), null, null), (Gson) ((df.a_2) obj).a(t_2.a(Gson.class), null, null));
    }
}
