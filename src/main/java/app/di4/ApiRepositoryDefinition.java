/*
 * Koin factory lambda that assembles ImportantRepository from three scope lookups: the
 * ImportantDao, a SharedPreferences wrapped in a new PrescriptionImagePreferences, and Gson. Each
 * lookup passes no qualifier and no parameters, so the scope must hold an unnamed definition of
 * each type, and one missing definition fails the whole call.
 */
package app.di4;

import android.content.SharedPreferences;
import app.dao.ImportantDao;
import com.google.gson.Gson;
import prefs.PrescriptionImagePreferences;
import repository.ImportantRepository;

/**
 * Single-instance factory for the Room-backed important-items storage, ImportantRepository, on its
 * DAO, the prescription image preference and Gson.
 */
public final class ApiRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * invoke keeps no state, so one shared instance serves every resolution.
     */
    public static final ApiRepositoryDefinition INSTANCE = new ApiRepositoryDefinition();

    public ApiRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        // Both null checks run before any scope lookup, so a null argument throws without
        // resolving any dependency.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The prescription image preference lives in the app's SharedPreferences file and is
        // read only through this repository, so it is built here rather than bound on its own.
        return new ImportantRepository((ImportantDao) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ImportantDao.class), null, null),
                new PrescriptionImagePreferences((SharedPreferences) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)),
                (Gson) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
