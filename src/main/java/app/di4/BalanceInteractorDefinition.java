/*
 * Builds a BalanceInteractor from a BalanceNetRep, a BalanceCache and a ProfileInteractor. Each
 * one is fetched by type alone from the Koin scope passed as invoke's first argument.
 */
package app.di4;

import app.api.BalanceNetRep;
import app.interactors.BalanceInteractor;
import app.interactors.ProfileInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.storage.BalanceCache;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceInteractorDefinition extends Lambda implements Function2 {
    /**
     * The class holds no fields, so this one shared instance can serve every call.
     */
    public static final BalanceInteractorDefinition INSTANCE = new BalanceInteractorDefinition();

    public BalanceInteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null scope throws NullPointerException here, before any dependency is requested.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Lookups run left to right, BalanceNetRep first. If Scope.get throws for any type, the
        // later types are never requested and no interactor is built.
        return new BalanceInteractor((BalanceNetRep) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(BalanceNetRep.class), null, null), (BalanceCache) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(BalanceCache.class), null, null), (ProfileInteractor) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null));
    }
}
