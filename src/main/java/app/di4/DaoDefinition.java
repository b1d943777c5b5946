package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Exposes one DAO from the shared AppDatabase instead of building its own.
 */
public final class DaoDefinition extends Lambda implements Function2 {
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

        AppDatabase appDatabase = (AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
        // The DAO's lifetime is tied to the database resolved from the scope.
        return appDatabase.getDao6();
    }
}
