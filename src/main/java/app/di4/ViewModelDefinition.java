package app.di4;

import coroutine.context.Intrinsics;
import domain.AccountInteractor;
import app.interactors.ProfileInteractor;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import remote.FavoriteDoctorsDaoImpl;
import repository.AccountRepository;
import repository.ProfileRepository;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import storage.PatientDao;
import storage.ProfileDao;

/**
 * Assembles AccountInteractor from six scope lookups; the argument order must match its
 * constructor.
 */
public final class ViewModelDefinition extends LambdaBase implements BinaryFunction {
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
                (ProfileRepository) scope.get(Reflection.toKClass(ProfileRepository.class), null, null),
                (AccountRepository) scope.get(Reflection.toKClass(AccountRepository.class), null, null),
                (FavoriteDoctorsDaoImpl) scope.get(Reflection.toKClass(FavoriteDoctorsDaoImpl.class), null, null),
                (ProfileInteractor) scope.get(Reflection.toKClass(ProfileInteractor.class), null, null),
                (ProfileDao) scope.get(Reflection.toKClass(ProfileDao.class), null, null),
                (PatientDao) scope.get(Reflection.toKClass(PatientDao.class), null, null)
        );
    }
}
