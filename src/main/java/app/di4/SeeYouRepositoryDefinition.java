/*
 * Builds a SeeYouRepository on the SeeYouDao that the Koin scope in invoke's first argument
 * resolves by type.
 */
package app.di4;

import app.dao.SeeYouDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.SeeYouRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SeeYouRepositoryDefinition extends Lambda implements Function2 {
    public static final SeeYouRepositoryDefinition INSTANCE = new SeeYouRepositoryDefinition();

    public SeeYouRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null scope throws NullPointerException here, before SeeYouDao is requested.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // If no SeeYouDao definition is reachable, Scope.get throws and no repository is created.
        return new SeeYouRepository((SeeYouDao) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(SeeYouDao.class), null, null));
    }
}
