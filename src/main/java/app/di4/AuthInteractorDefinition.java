/*
 * Koin factory lambda that builds AuthInteractor from nine scope lookups, in constructor order:
 * the auth network repository, then the PIN, wrong-attempt, biometrics, user, session and SMS
 * cooldown storages, then the profile and system interactors. Each lookup uses no qualifier or
 * parameters, so an unnamed definition of each type must be available. Lookups run left to right,
 * so the first one that cannot be resolved stops construction and nothing is built.
 */
package app.di4;

import app.api.AuthNetRepository;
import app.interactors.AuthInteractor;
import app.interactors.ProfileInteractor;
import app.interactors.SystemInteractor;
import app.storage.BiometricsEnabledStorage;
import app.storage.CurrentSessionStorage;
import app.storage.PinStorage;
import app.storage.PinWrongAttemptsStorage;
import app.storage.SmsCooldownStorage;
import app.storage.UserRepository;

/**
 * Single-instance factory for AuthInteractor: the auth API, the PIN, biometrics, user, session and
 * SMS storages, and the profile and system interactors.
 */
public final class AuthInteractorDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * invoke keeps nothing between calls, so one stateless instance is enough.
     */
    public static final AuthInteractorDefinition INSTANCE = new AuthInteractorDefinition();

    public AuthInteractorDefinition() {
        // Arity 2 is the number of arguments invoke takes: the receiver scope and the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Every argument is cast from Object. A lookup whose result is not the cast type throws
        // ClassCastException before the constructor runs.
        return new AuthInteractor((AuthNetRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthNetRepository.class), null, null),
                (PinStorage) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PinStorage.class), null, null),
                (PinWrongAttemptsStorage) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PinWrongAttemptsStorage.class), null, null),
                (BiometricsEnabledStorage) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BiometricsEnabledStorage.class), null, null),
                (UserRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                (CurrentSessionStorage) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CurrentSessionStorage.class), null, null),
                (SmsCooldownStorage) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SmsCooldownStorage.class), null, null),
                (ProfileInteractor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null),
                (SystemInteractor) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SystemInteractor.class), null, null));
    }
}
