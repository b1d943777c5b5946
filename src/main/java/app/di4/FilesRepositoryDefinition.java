/*
 * Builds a DebugLogWriter for Koin on the Context resolved from the scope. The receiver and the
 * parameters are null-checked first, and the parameters go unused.
 */
package app.di4;

import android.content.Context;

import app.logs.DebugLogWriter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single-instance factory for the debug log files, kept in the app's private files directory.
 */
public final class FilesRepositoryDefinition extends Lambda implements Function2 {
    /**
     * No fields are read in invoke, so one shared instance is enough.
     */
    public static final FilesRepositoryDefinition INSTANCE = new FilesRepositoryDefinition();

    public FilesRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // This takes the unqualified Context binding. If none is registered, the lookup throws and
        // no writer is created.
        return new DebugLogWriter((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
