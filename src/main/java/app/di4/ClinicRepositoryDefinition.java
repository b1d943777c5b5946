/*
 * Builds a ClinicRepository from a ScheduleDao and a Gson instance. Both are requested by type
 * from the Koin scope in invoke's first argument, with no qualifier and no definition parameters.
 */
package app.di4;

import app.dao.ScheduleDao;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.ClinicRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ClinicRepositoryDefinition extends Lambda implements Function2 {
    public static final ClinicRepositoryDefinition INSTANCE = new ClinicRepositoryDefinition();

    public ClinicRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // ScheduleDao is resolved before Gson because Java evaluates constructor arguments left to
        // right. If either type has no definition, Scope.get throws and no repository is returned.
        return new ClinicRepository((ScheduleDao) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(ScheduleDao.class), null, null), (Gson) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
