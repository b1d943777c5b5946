/*
 * The object returned is a PrescriptionsScheduleRoomRepository, backed by the RecordDao that the
 * Koin scope in invoke's first argument resolves by type.
 */
package app.di4;

import app.dao.RecordDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.PrescriptionsScheduleRoomRepository;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionsScheduleRepositoryDefinition extends Lambda implements Function2 {
    public static final PrescriptionsScheduleRepositoryDefinition INSTANCE = new PrescriptionsScheduleRepositoryDefinition();

    public PrescriptionsScheduleRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null scope throws NullPointerException here, before RecordDao is requested.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // If no RecordDao definition is reachable, Scope.get throws and no repository is created.
        return new PrescriptionsScheduleRoomRepository((RecordDao) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(RecordDao.class), null, null));
    }
}
