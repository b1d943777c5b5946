package app.di4;

import app.api.PrivilegeDataSource;
import app.interactors.PrivilegesInteractor;
import fd.p_2;
import gd.m_2;
import gd.t_2;
import storage.FamilyCacheStorage;
import storage.PrivilegesCacheStorage;
import storage.UserRepository;
import coroutine.context.f_2;

/**
 * Draws on a remote data source, two cache storages and the user repository.
 */
public final class PrivilegesInteractorDefinition extends m_2 implements p_2 {
    public static final PrivilegesInteractorDefinition INSTANCE = new PrivilegesInteractorDefinition();

    public PrivilegesInteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Resolved in order: data source, privileges cache, family cache, user repository; a
        // missing one stops construction.
        return new PrivilegesInteractor((PrivilegeDataSource) ((df.a_2) obj).a(t_2.a(PrivilegeDataSource.class), null, null), (PrivilegesCacheStorage) ((df.a_2) obj).a(t_2.a(PrivilegesCacheStorage.class), null, null), (FamilyCacheStorage) ((df.a_2) obj).a(t_2.a(FamilyCacheStorage.class), null, null), (UserRepository) ((df.a_2) obj).a(t_2.a(UserRepository.class), null, null));
    }
}
