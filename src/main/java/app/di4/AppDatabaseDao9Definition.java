package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Factory for a "single" definition, so the resolved container calls it at most once per scope and
 * reuses the returned DAO from the database.
 */
public final class AppDatabaseDao9Definition extends Lambda implements Function2 {
    public static final AppDatabaseDao9Definition INSTANCE = new AppDatabaseDao9Definition();

    public AppDatabaseDao9Definition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Fails at resolution time if no AppDatabase has been registered before this DAO is
        // requested.
        return ((AppDatabase) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getDao9();
    }
}
