/*
 * Definition lambda that ignores its scope and parameters beyond null checks and returns a newly
 * constructed SectionTrackerBase on each invoke, so any reuse depends on how the lambda is
 * registered.
 */
package app.di4;

import app.checklist.SectionTrackerBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClockProvider extends Lambda implements Function2 {
    public static final ClockProvider INSTANCE = new ClockProvider();

    public ClockProvider() {
        // Arity 2 matches invoke's two arguments, the scope and the parameter holder.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.checklist.SectionTrackerBase sectionTrackerBase;
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        sectionTrackerBase = new SectionTrackerBase();
        return sectionTrackerBase;
    }
}
