/*
 * Assembles a PrivilegesInteractor from a PrivilegeDataSource, a PrivilegesStorage, a
 * CurrentPidStorage and a UserRepository. Each one is resolved by type from the Koin scope in
 * invoke's first argument.
 */
package app.di4;

import app.api.PrivilegeDataSource;
import app.interactors.PrivilegesInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.storage.CurrentPidStorage;
import app.storage.PrivilegesStorage;
import app.storage.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class PrivilegesInteractorDefinition extends Lambda implements Function2 {
    public static final PrivilegesInteractorDefinition INSTANCE = new PrivilegesInteractorDefinition();

    public PrivilegesInteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null scope throws NullPointerException here, before any of the four lookups.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // The four lookups run left to right and stop at the first that throws. CurrentPidStorage
        // is also requested by SystemInteractorDefinition, so whether both interactors share one
        // object depends on how the scope defines CurrentPidStorage.
        return new PrivilegesInteractor((PrivilegeDataSource) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(PrivilegeDataSource.class), null, null), (PrivilegesStorage) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(PrivilegesStorage.class), null, null), (CurrentPidStorage) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(CurrentPidStorage.class), null, null), (UserRepository) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
