package app.di4;

import android.content.Context;

import app.sync.PrescriptionsSyncScheduler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates the prescriptions sync scheduler from the scope's Context.
 */
public final class ContextStorageDefinition extends Lambda implements Function2 {
    public static final ContextStorageDefinition INSTANCE = new ContextStorageDefinition();

    public ContextStorageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // A Context binding must exist in the scope, or this lookup fails.
        Object context = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new PrescriptionsSyncScheduler((Context) context);
    }
}
