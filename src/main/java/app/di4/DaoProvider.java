/*
 * Definition lambda that takes the AppDatabase object looked up through its first argument and
 * returns that database's getDao4 result, so no database is opened or built here.
 */
package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;

public final class DaoProvider extends Lambda implements Function2 {
    public static final DaoProvider INSTANCE = new DaoProvider();

    public DaoProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        df.a_2 scope = (df.a_2) obj;
        af.a_2 parametersHolder = (af.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // DatabaseProvider in this package is the lambda that builds an AppDatabase. The DAO
        // returned here belongs to whichever instance the AppDatabase key yields.
        return ((AppDatabase) scope.a(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getDao4();
    }
}
