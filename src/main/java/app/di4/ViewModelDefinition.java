/*
 * The definition's value is an EpassInteractor: its dependencies are two repositories from the
 * events package, a device gateway, the profile interactor, and the queue and pass repositories,
 * all resolved from the scope.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import app.interactors.EpassInteractor;
import app.interactors.ProfileInteractor;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.api.DeviceGateway;
import app.events.ChatRepository;
import app.events.ProfileRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.storage.EpassesRepository;
import app.storage.EqueueRepository;

/**
 * Assembles EpassInteractor from six scope lookups; the argument order must match its
 * constructor.
 */
public final class ViewModelDefinition extends Lambda implements Function2 {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        // Arity 2 matches the two arguments invoke accepts.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is checked for null and not read.
        Intrinsics.checkNotNullParameter(params, "it");

        // Lookups run left to right in argument order, so the first missing binding among the six
        // stops construction and the later ones are never attempted.
        return new EpassInteractor(
                (ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                (ChatRepository) scope.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null),
                (DeviceGateway) scope.get(Reflection.getOrCreateKotlinClass(DeviceGateway.class), null, null),
                (ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null),
                (EqueueRepository) scope.get(Reflection.getOrCreateKotlinClass(EqueueRepository.class), null, null),
                (EpassesRepository) scope.get(Reflection.getOrCreateKotlinClass(EpassesRepository.class), null, null)
        );
    }
}
