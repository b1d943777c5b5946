/*
 * Builds a PrescriptionsRepository from a ReferralDao, a CancellationReasonsPrefs and a
 * CancellationAgreementPrefs. All three are requested by type from the Koin scope in invoke's
 * first argument, with null qualifier and parameters.
 */
package app.di4;

import app.dao.ReferralDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import prescriptions.prefs.CancellationAgreementPrefs;
import prescriptions.prefs.CancellationReasonsPrefs;
import repository.PrescriptionsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionsRepositoryDefinition extends Lambda implements Function2 {
    public static final PrescriptionsRepositoryDefinition INSTANCE = new PrescriptionsRepositoryDefinition();

    public PrescriptionsRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null scope throws NullPointerException here, before any lookup runs.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Lookups follow the constructor order: ReferralDao, then CancellationReasonsPrefs, then
        // CancellationAgreementPrefs. The first Scope.get that throws leaves the remaining types
        // unrequested. Each cast must match the type the constructor expects at that position.
        return new PrescriptionsRepository((ReferralDao) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(ReferralDao.class), null, null), (CancellationReasonsPrefs) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(CancellationReasonsPrefs.class), null, null), (CancellationAgreementPrefs) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(CancellationAgreementPrefs.class), null, null));
    }
}
