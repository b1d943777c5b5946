/*
 * Hands Koin a new OpmuLauncher each time invoke runs. The scope and the parameters are checked
 * for null but not otherwise used.
 */
package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The OPMU-form-filled event (BasePresenter.opmuLauncher); it takes no dependencies.
 */
public final class OpmuLauncherDefinition extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one shared instance is enough.
     */
    public static final OpmuLauncherDefinition INSTANCE = new OpmuLauncherDefinition();

    public OpmuLauncherDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Nothing is resolved from the scope, so this cannot fail on a missing binding.
        return new ru.fenrania.jaldenia.ui.common.mvp.base.OpmuLauncher();
    }
}
