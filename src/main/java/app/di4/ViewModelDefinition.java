package app.di4;

import kotlin.jvm.internal.Intrinsics;
import domain.AccountInteractor;
import app.interactors.ProfileInteractor;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import remote.FavoriteDoctorsDaoImpl;
import repository.AccountRepository;
import repository.ProfileRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import storage.PatientDao;
import storage.ProfileDao;

/**
 * Assembles AccountInteractor from six scope lookups; the argument order must match its
 * constructor.
 */
public final class ViewModelDefinition extends Lambda implements Function2 {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // The implementation type FavoriteDoctorsDaoImpl is looked up, so a binding under that
        // class itself is required.
        return new AccountInteractor(
                (ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null),
                (FavoriteDoctorsDaoImpl) scope.get(Reflection.getOrCreateKotlinClass(FavoriteDoctorsDaoImpl.class), null, null),
                (ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null),
                (ProfileDao) scope.get(Reflection.getOrCreateKotlinClass(ProfileDao.class), null, null),
                (PatientDao) scope.get(Reflection.getOrCreateKotlinClass(PatientDao.class), null, null)
        );
    }
}
