/*
 * Definition lambda that builds UserRoomRepository from the UserDao and FavoriteDoctorsDao
 * bindings; the parameter holder is checked and then ignored.
 */
package app.di4;

import app.dao.FavoriteDoctorsDao;
import app.dao.UserDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.UserRoomRepository;

public final class ModelRepositoryProvider extends Lambda implements Function2 {
    public static final ModelRepositoryProvider INSTANCE = new ModelRepositoryProvider();

    public ModelRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // SessionProvider hands the same FavoriteDoctorsDao key to FavoriteDoctorsRoomRepository,
        // so if that binding is a single, both repositories work on the same DAO object.
        return new UserRoomRepository((UserDao) scope.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null), (FavoriteDoctorsDao) scope.get(Reflection.getOrCreateKotlinClass(FavoriteDoctorsDao.class), null, null));
    }
}
