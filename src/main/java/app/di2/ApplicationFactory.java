/*
 * Koin factory lambda for a single definition. It ignores its scope and parameters and returns the
 * context it was built with, cast to Application.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplicationFactory extends Lambda implements Function2 {
    public final Context context;

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder params = (ParametersHolder) paramsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // This throws ClassCastException if the context is not an Application, such as an
        // Activity.
        return (Application) context;
    }

    public ApplicationFactory(Context context) {
        // 2 is the lambda's arity: the scope and the parameters.
        super(2);
        this.context = context;
    }
}
