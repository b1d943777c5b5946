package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the fifth DAO of the shared database as its own binding.
 */
public final class AppDatabaseDao5Definition extends Lambda implements Function2 {
    public static final AppDatabaseDao5Definition INSTANCE = new AppDatabaseDao5Definition();

    public AppDatabaseDao5Definition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Requires the AppDatabase binding to be registered before resolution.
        return ((AppDatabase) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getDao5();
    }
}
