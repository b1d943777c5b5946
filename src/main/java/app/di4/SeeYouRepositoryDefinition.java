package app.di4;

import app.dao.SeeYouDao;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import repository.SeeYouRepository;
import coroutine.context.f_2;

/**
 * Repository built over the SeeYouDao binding, which must be registered separately before
 * resolution.
 */
public final class SeeYouRepositoryDefinition extends m_2 implements p_2 {
    public static final SeeYouRepositoryDefinition INSTANCE = new SeeYouRepositoryDefinition();

    public SeeYouRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // DAO lookup uses no qualifier, so only one SeeYouDao binding may exist.
        return new SeeYouRepository((SeeYouDao) ((df.a_2) obj).a(t_2.a(SeeYouDao.class), null, null));
    }
}
