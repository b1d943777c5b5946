/*
 * Creates a ReferralMapper from the DatabaseSource and DeviceInteractor resolved in the scope;
 * both lookups run on every invocation, before construction.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import formatting.DatabaseSource;
import app.interactors.DeviceInteractor;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import referral.ui.ReferralMapper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PresenterDefinition extends Lambda implements Function2 {
    public static final PresenterDefinition INSTANCE = new PresenterDefinition();

    public PresenterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is only null-checked and never read.
        Intrinsics.checkNotNullParameter(params, "it");

        // DatabaseSource is resolved first; if either binding is missing the mapper is never
        // created.
        DatabaseSource databaseSource = (DatabaseSource) scope.get(Reflection.getOrCreateKotlinClass(DatabaseSource.class), null, null);
        DeviceInteractor deviceInteractor = (DeviceInteractor) scope.get(Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, null);
        // Argument order follows the ReferralMapper constructor: source, then interactor.
        return new ReferralMapper(databaseSource, deviceInteractor);
    }
}
