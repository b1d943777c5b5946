/*
 * Packs a DAO object and a list into a one-argument function; the variant chooses the work done
 * when it is invoked with a Continuation. Variant 0 clears a ClinicDaoImpl and inserts the list,
 * variant 1 runs ImportantDao's default replaceAll, and any other value runs UserDao's default
 * replaceAll.
 */
package app.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DaoCallWrapper implements Function1 {

    public final int variant;
    public final Object target;
    public final List items;

    public DaoCallWrapper(Object target, List items, int variant) {
        this.variant = variant;
        this.target = target;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ClinicDaoImpl clinicDao = (ClinicDaoImpl) this.target;
                List clinics = this.items;
                Continuation clinicContinuation = (Continuation) obj;
                // clearAll runs before insertAll, so the list is written after the old rows are
                // removed; this case returns Unit itself instead of passing the continuation on.
                clinicDao.clearAll();
                clinicDao.insertAll(clinics);
                return Unit.INSTANCE;
            case 1:
                ImportantDaoImpl importantDao2 = (ImportantDaoImpl) this.target;
                List importantItems = this.items;
                Continuation importantContinuation = (Continuation) obj;
                return ImportantDao.DefaultImpls.replaceAll(importantDao2, importantItems, importantContinuation);
            default:
                UserDaoImpl userDaoImpl = (UserDaoImpl) this.target;
                List users = this.items;
                Continuation userContinuation = (Continuation) obj;
                return UserDao.DefaultImpls.replaceAll(userDaoImpl, users, userContinuation);
        }
    }
}
