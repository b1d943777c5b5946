package app.di4;

import coroutine.context.Intrinsics;
import database.DatabaseSource;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import ui.appointments.home.AppointmentListMapper;

/**
 * Provides an AppointmentListMapper built on the scope's DatabaseSource.
 */
public final class MapperDefinition2 extends LambdaBase implements BinaryFunction {
    public static final MapperDefinition2 INSTANCE = new MapperDefinition2();

    public MapperDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // An unqualified lookup, so one DatabaseSource binding is required.
        Object databaseSource = scope.get(Reflection.toKClass(DatabaseSource.class), null, null);
        return new AppointmentListMapper((DatabaseSource) databaseSource);
    }
}
