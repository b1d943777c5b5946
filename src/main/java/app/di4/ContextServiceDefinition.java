/*
 * Creates an AndroidAppsRepository for Koin from two scope lookups, the Application and
 * PrescriptionCountPrefs. Both run after null checks on the receiver and the parameters. The
 * parameters holder is otherwise ignored.
 */
package app.di4;

import android.app.Application;
import app.pay.AndroidAppsRepository;
import prescriptions.prefs.PrescriptionCountPrefs;

/**
 * Single-instance factory for AndroidAppsRepository (Google Play services, the reminder and sync
 * alarms) on the Application and the stored request code of the last reminder.
 */
public final class ContextServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * No fields are touched in invoke, so one shared object is used for every call.
     */
    public static final ContextServiceDefinition INSTANCE = new ContextServiceDefinition();

    public ContextServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates arguments left to right, so if the Application lookup fails,
        // PrescriptionCountPrefs is never requested. Both lookups pass no qualifier and no
        // parameters.
        return new AndroidAppsRepository((Application) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (PrescriptionCountPrefs) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrescriptionCountPrefs.class), null, null));
    }
}
