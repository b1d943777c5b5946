/*
 * Builds an AppointmentListMapper around the DatabaseSource resolved from the scope; the
 * parameters holder contributes nothing.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import formatting.DatabaseSource;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import ui.appointments.home.AppointmentListMapper;

public final class MapperDefinition2 extends Lambda implements Function2 {
    public static final MapperDefinition2 INSTANCE = new MapperDefinition2();

    public MapperDefinition2() {
        // Arity 2 matches the scope and parameters that invoke receives.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // get returns Object here, so the cast at construction is what enforces the DatabaseSource
        // type.
        Object databaseSource = scope.get(Reflection.getOrCreateKotlinClass(DatabaseSource.class), null, null);
        return new AppointmentListMapper((DatabaseSource) databaseSource);
    }
}
