package app.di4;

import app.api.ProfileRepository;
import app.interactors.ProfileInteractor;
import app.interactors.SystemInteractor;
import app.storage.CurrentPidStorage;
import app.storage.CurrentSessionStorage;
import app.storage.FamilyCandidatesStorage;
import app.storage.FavoriteDoctorsStorageRepository;
import app.storage.SeeYouStorage;
import app.storage.ServiceContractStorage;
import app.storage.UserRepository;
import app.utils.ContractService;
import app.utils.DataMapper;

/**
 * Single-instance factory for ProfileInteractor, the widest constructor here with eleven
 * dependencies.
 */
public final class VisitFacadeDefinition extends gd.m_2 implements fd.p_2 {
    public static final VisitFacadeDefinition INSTANCE = new VisitFacadeDefinition();

    public VisitFacadeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // The arguments must stay in constructor order: repository, user storage, the five storage
        // classes, contract storage, ContractService, DataMapper, then SystemInteractor.
        // DataMapper comes from MapperDefinition, so the same mapper instance is shared. Resolving
        // this creates every dependency that has not been created yet, so the first request can be
        // slow and fails if any one of them is missing.
        return new ProfileInteractor((ProfileRepository) scope.a(gd.t_2.a(ProfileRepository.class), null, null),
                (UserRepository) scope.a(gd.t_2.a(UserRepository.class), null, null),
                (FavoriteDoctorsStorageRepository) scope.a(gd.t_2.a(FavoriteDoctorsStorageRepository.class), null, null),
                (FamilyCandidatesStorage) scope.a(gd.t_2.a(FamilyCandidatesStorage.class), null, null),
                (SeeYouStorage) scope.a(gd.t_2.a(SeeYouStorage.class), null, null),
                (CurrentPidStorage) scope.a(gd.t_2.a(CurrentPidStorage.class), null, null),
                (CurrentSessionStorage) scope.a(gd.t_2.a(CurrentSessionStorage.class), null, null),
                (ServiceContractStorage) scope.a(gd.t_2.a(ServiceContractStorage.class), null, null),
                (ContractService) scope.a(gd.t_2.a(ContractService.class), null, null),
                (DataMapper) scope.a(gd.t_2.a(DataMapper.class), null, null),
                (SystemInteractor) scope.a(gd.t_2.a(SystemInteractor.class), null, null));
    }
}
