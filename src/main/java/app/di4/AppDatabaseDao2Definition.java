package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the second DAO of the shared database as its own binding.
 */
public final class AppDatabaseDao2Definition extends Lambda implements Function2 {
    public static final AppDatabaseDao2Definition INSTANCE = new AppDatabaseDao2Definition();

    public AppDatabaseDao2Definition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Fails if AppDatabase is not registered.
        return ((AppDatabase) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getDao2();
    }
}
