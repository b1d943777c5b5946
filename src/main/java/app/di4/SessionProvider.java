/*
 * Definition lambda that builds FavoriteDoctorsRoomRepository around the FavoriteDoctorsDao
 * binding from the scope.
 */
package app.di4;

import app.dao.FavoriteDoctorsDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.FavoriteDoctorsRoomRepository;

public final class SessionProvider extends Lambda implements Function2 {
    public static final SessionProvider INSTANCE = new SessionProvider();

    public SessionProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ModelRepositoryProvider resolves the same key for UserRoomRepository. Whether the two
        // repositories share one DAO object depends on how FavoriteDoctorsDao is bound.
        return new FavoriteDoctorsRoomRepository((FavoriteDoctorsDao) scope.get(Reflection.getOrCreateKotlinClass(FavoriteDoctorsDao.class), null, null));
    }
}
