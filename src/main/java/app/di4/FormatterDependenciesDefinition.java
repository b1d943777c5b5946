/*
 * Assembles FormatterDependencies from a DeviceInteractor and a formatting.DatabaseSource, both
 * fetched by type from the Koin scope in invoke's first argument.
 */
package app.di4;

import app.appointments.FormatterDependencies;
import app.interactors.DeviceInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import formatting.DatabaseSource;
import kotlin.jvm.internal.Intrinsics;

public final class FormatterDependenciesDefinition extends Lambda implements Function2 {
    public static final FormatterDependenciesDefinition INSTANCE = new FormatterDependenciesDefinition();

    public FormatterDependenciesDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // DeviceInteractor is requested first. If the scope builds DatabaseSource through
        // DatabaseSourceDefinition, that lookup asks for DeviceInteractor again, and whether both
        // are one object depends on how DeviceInteractor is registered.
        return new FormatterDependencies((DeviceInteractor) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, null), (DatabaseSource) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(DatabaseSource.class), null, null));
    }
}
