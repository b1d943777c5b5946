package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the third DAO of the shared database as its own injectable binding.
 */
public final class AppDatabaseDao3Definition extends Lambda implements Function2 {
    public static final AppDatabaseDao3Definition INSTANCE = new AppDatabaseDao3Definition();

    public AppDatabaseDao3Definition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Requires AppDatabase to be resolvable; the DAO getter is called on that single database.
        return ((AppDatabase) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getDao3();
    }
}
