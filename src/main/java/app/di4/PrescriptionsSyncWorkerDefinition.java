/*
 * Builds a PrescriptionsSyncWorker from the scope's Context and the WorkerParameters in the
 * definition parameters, which, unlike the scope-only definitions, the caller must supply at
 * resolution time.
 */
package app.di4;

import android.content.Context;

import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.error.DefinitionParameterException;
import org.koin.ext.KClassExtKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import ru.fenrania.jaldenia.data.workers.PrescriptionsSyncWorker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PrescriptionsSyncWorkerDefinition extends Lambda implements Function2 {
    public static final PrescriptionsSyncWorkerDefinition INSTANCE = new PrescriptionsSyncWorkerDefinition();

    public PrescriptionsSyncWorkerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        try {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) parameters;
            Intrinsics.checkNotNullParameter(scope, "$this$worker");
            Intrinsics.checkNotNullParameter(params, "it");

            Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            // getOrNull searches the holder by type and yields null when no WorkerParameters was
            // passed, which the next branch turns into an error.
            Object workerParameters = params.getOrNull(Reflection.getOrCreateKotlinClass(WorkerParameters.class));
            if (workerParameters == null) {
                // Resolving without parameters gives "No value found for type '" followed by the
                // fully qualified WorkerParameters class name and a closing quote.
                String message = new StringBuilder("No value found for type '")
                        .append(KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(WorkerParameters.class))).append('\'').toString();
                throw new DefinitionParameterException(message);
            }
            return new PrescriptionsSyncWorker(context, (WorkerParameters) workerParameters);
        } catch (Throwable thrown) {
            // Every throwable, including the DefinitionParameterException above, is rethrown as
            // the same instance, so callers see the original type, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing is converted at runtime and the declared
        // RuntimeException return is never produced.
        throw (T) thrown;
    }
}
