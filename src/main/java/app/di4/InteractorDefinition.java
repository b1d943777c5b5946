package app.di4;

import coroutine.context.Intrinsics;
import app.interactors.DeviceInteractor;
import app.interactors.SupportInteractor;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import app.api.DocumentsApi;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import storage.AddressDao;
import storage.AllergyDao;
import storage.ClinicDao;
import storage.DoctorDao;
import storage.FilesRepository;
import storage.MedCardExtractStorage;
import storage.PatientDocCache;

/**
 * Assembles SupportInteractor from nine scope lookups; the argument order must match its
 * constructor.
 */
public final class InteractorDefinition extends LambdaBase implements BinaryFunction {
    public static final InteractorDefinition INSTANCE = new InteractorDefinition();

    public InteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Each lookup runs eagerly, so any unregistered dependency fails here when the interactor
        // is created.
        return new SupportInteractor(
                (DocumentsApi) scope.get(Reflection.toKClass(DocumentsApi.class), null, null),
                (DeviceInteractor) scope.get(Reflection.toKClass(DeviceInteractor.class), null, null),
                (FilesRepository) scope.get(Reflection.toKClass(FilesRepository.class), null, null),
                (DoctorDao) scope.get(Reflection.toKClass(DoctorDao.class), null, null),
                (ClinicDao) scope.get(Reflection.toKClass(ClinicDao.class), null, null),
                (AddressDao) scope.get(Reflection.toKClass(AddressDao.class), null, null),
                (MedCardExtractStorage) scope.get(Reflection.toKClass(MedCardExtractStorage.class), null, null),
                (PatientDocCache) scope.get(Reflection.toKClass(PatientDocCache.class), null, null),
                (AllergyDao) scope.get(Reflection.toKClass(AllergyDao.class), null, null)
        );
    }
}
