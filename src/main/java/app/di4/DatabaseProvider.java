/*
 * Definition lambda that builds the Room AppDatabase backed by the file "main-database", using the
 * Context from the scope and five added migrations.
 */
package app.di4;

import android.content.Context;
import app.database.migrations.UserMigrations;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;

public final class DatabaseProvider extends Lambda implements Function2 {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public DatabaseProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Room builder for "main-database"; each step is handed to the builder before it is built
        androidx.room.RoomDatabase.Builder databaseBuilder = androidx.room.Room.databaseBuilder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), AppDatabase.class, "main-database");
        // Room chains added migrations by their start and end versions, so the order of these
        // calls does not decide the order they run in. An upgrade with no connecting chain fails
        // on open, because no destructive fallback is set here.
        databaseBuilder.addMigrations(UserMigrations.MIGRATION_1_2);
        databaseBuilder.addMigrations(UserMigrations.MIGRATION_2_3);
        databaseBuilder.addMigrations(new Migration3To4());
        databaseBuilder.addMigrations(new Migration4To5());
        databaseBuilder.addMigrations(new Migration5To6());
        // build returns without touching the file. Room opens it, and runs any needed migrations,
        // on the first database access.
        return (AppDatabase) databaseBuilder.build();
    }
}
