/*
 * Creates a UserMigrations for Koin with no dependencies. invoke only verifies that the scope and
 * the parameters passed in are non-null.
 */
package app.di4;

import app.database.migrations.UserMigrations;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single-instance factory for the holder of the database migration steps.
 */
public final class DatabaseMigrationsDefinition extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one shared instance suffices.
     */
    public static final DatabaseMigrationsDefinition INSTANCE = new DatabaseMigrationsDefinition();

    public DatabaseMigrationsDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The cast and the check happen in one step. A receiver of the wrong type fails the cast
        // before the null check is reached.
        Intrinsics.checkNotNullParameter((Scope) receiver, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        return new UserMigrations();
    }
}
