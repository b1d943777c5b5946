/*
 * Wires a SupportInteractor from nine dependencies, each resolved by type from the Koin scope
 * without qualifier: an API, an interactor, a files repository, four DAOs and two storage
 * components.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import app.interactors.DeviceInteractor;
import app.interactors.SupportInteractor;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.api.DocumentsApi;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.storage.AddressDao;
import app.storage.AllergyDao;
import app.storage.ClinicDao;
import app.storage.DoctorDao;
import app.storage.FilesRepository;
import app.storage.MedCardExtractStorage;
import app.storage.PatientDocCache;

public final class InteractorDefinition extends Lambda implements Function2 {
    public static final InteractorDefinition INSTANCE = new InteractorDefinition();

    public InteractorDefinition() {
        // The arity 2 matches invoke's scope and parameters arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is checked but carries no values into the interactor.
        Intrinsics.checkNotNullParameter(params, "it");

        // Java evaluates arguments left to right, so the lookups happen in the listed order and
        // the first unresolvable type aborts construction before later lookups run; the order must
        // also match the SupportInteractor constructor signature.
        return new SupportInteractor(
                (DocumentsApi) scope.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null),
                (DeviceInteractor) scope.get(Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, null),
                (FilesRepository) scope.get(Reflection.getOrCreateKotlinClass(FilesRepository.class), null, null),
                (DoctorDao) scope.get(Reflection.getOrCreateKotlinClass(DoctorDao.class), null, null),
                (ClinicDao) scope.get(Reflection.getOrCreateKotlinClass(ClinicDao.class), null, null),
                (AddressDao) scope.get(Reflection.getOrCreateKotlinClass(AddressDao.class), null, null),
                (MedCardExtractStorage) scope.get(Reflection.getOrCreateKotlinClass(MedCardExtractStorage.class), null, null),
                (PatientDocCache) scope.get(Reflection.getOrCreateKotlinClass(PatientDocCache.class), null, null),
                (AllergyDao) scope.get(Reflection.getOrCreateKotlinClass(AllergyDao.class), null, null)
        );
    }
}
