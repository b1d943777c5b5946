/*
 * Constructs a formatting.DatabaseSource around the DeviceInteractor that the Koin scope in
 * invoke's first argument resolves by type.
 */
package app.di4;

import app.interactors.DeviceInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import formatting.DatabaseSource;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseSourceDefinition extends Lambda implements Function2 {
    public static final DatabaseSourceDefinition INSTANCE = new DatabaseSourceDefinition();

    public DatabaseSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // This is formatting.DatabaseSource, which FormatterDependenciesDefinition also requests.
        // MediatorDefinition asks for the separate sources.DatabaseSource class, so the two are
        // resolved under different types.
        return new DatabaseSource((DeviceInteractor) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, null));
    }
}
