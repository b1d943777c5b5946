/*
 * Builds a FamilyCandidatesRoomRepository on top of the FamilyCandidateDao that the Koin scope,
 * passed as invoke's first argument, resolves by type.
 */
package app.di4;

import app.dao.FamilyCandidateDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.FamilyCandidatesRoomRepository;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyCandidatesRoomRepositoryDefinition extends Lambda implements Function2 {
    public static final FamilyCandidatesRoomRepositoryDefinition INSTANCE = new FamilyCandidatesRoomRepositoryDefinition();

    public FamilyCandidatesRoomRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null scope fails here with NullPointerException before any lookup; the next line
        // applies the same non-null rule to the parameters holder.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // If no FamilyCandidateDao definition is reachable, Scope.get throws and no repository is
        // created.
        return new FamilyCandidatesRoomRepository((FamilyCandidateDao) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(FamilyCandidateDao.class), null, null));
    }
}
