/*
 * Returns the DAO that getDao6 yields on the AppDatabase resolved from the scope, so the DAO comes
 * from whichever database instance the scope holds.
 */
package app.di4;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;

public final class DaoDefinition extends LambdaBase implements BinaryFunction {
    public static final DaoDefinition INSTANCE = new DaoDefinition();

    public DaoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        AppDatabase appDatabase = (AppDatabase) scope.get(Reflection.toKClass(AppDatabase.class), null, null);
        // No new object is created here; the definition hands back whatever getDao6 returns for
        // that database.
        return appDatabase.getDao6();
    }
}
