package app.di4;

import app.dao.FavoriteDoctorsDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.FavoriteDoctorsRoomRepository;

/**
 * Builds FavoriteDoctorsRoomRepository on top of the FavoriteDoctorsDao binding from the scope.
 */
public final class SessionProvider extends Lambda implements Function2 {
    public static final SessionProvider INSTANCE = new SessionProvider();

    public SessionProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        df.a_2 scope = (df.a_2) obj;
        af.a_2 parametersHolder = (af.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Only the dao is injected, so this repository reads the same database as
        // UserRoomRepository.
        return new FavoriteDoctorsRoomRepository((FavoriteDoctorsDao) scope.a(Reflection.getOrCreateKotlinClass(FavoriteDoctorsDao.class), null, null));
    }
}
