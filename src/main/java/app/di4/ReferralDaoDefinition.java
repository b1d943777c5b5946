/*
 * After checking that neither argument is null, invoke resolves the AppDatabase bound in the Koin
 * scope and hands back its referralDao().
 */
package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;

/**
 * Single-instance factory for ReferralDao, handed out by the AppDatabase that owns its table.
 */
public final class ReferralDaoDefinition extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so one shared instance is enough.
     */
    public static final ReferralDaoDefinition INSTANCE = new ReferralDaoDefinition();

    public ReferralDaoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Resolving AppDatabase fails with a Koin error when no definition for it is registered;
        // the referral DAO is then never reached.
        return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).referralDao();
    }
}
