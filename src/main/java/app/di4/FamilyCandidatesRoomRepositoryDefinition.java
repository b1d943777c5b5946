package app.di4;

import app.dao.FamilyCandidateDao;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import repository.FamilyCandidatesRoomRepository;
import coroutine.context.f_2;

/**
 * Supplies the repository with the candidate DAO, which itself must be resolvable from the
 * container first.
 */
public final class FamilyCandidatesRoomRepositoryDefinition extends m_2 implements p_2 {
    public static final FamilyCandidatesRoomRepositoryDefinition INSTANCE = new FamilyCandidatesRoomRepositoryDefinition();

    public FamilyCandidatesRoomRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Resolution of FamilyCandidateDao happens on each invocation, but the "single" scope
        // limits invocations to one.
        return new FamilyCandidatesRoomRepository((FamilyCandidateDao) ((df.a_2) obj).a(t_2.a(FamilyCandidateDao.class), null, null));
    }
}
