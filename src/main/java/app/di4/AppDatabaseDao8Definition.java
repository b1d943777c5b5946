package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the eighth DAO of the shared database as a separate binding.
 */
public final class AppDatabaseDao8Definition extends Lambda implements Function2 {
    public static final AppDatabaseDao8Definition INSTANCE = new AppDatabaseDao8Definition();

    public AppDatabaseDao8Definition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Requires the AppDatabase binding to exist before this DAO is resolved.
        return ((AppDatabase) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getDao8();
    }
}
