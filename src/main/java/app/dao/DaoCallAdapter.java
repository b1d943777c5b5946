/*
 * Function1 that Room's withTransaction invokes with a continuation; it forwards the stored owner
 * and list to a DefaultImpls helper chosen by kind. EpassDao.upsertAll creates it with kind 0 and
 * itself as owner.
 */
package app.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DaoCallAdapter implements Function1 {

    public final int kind;

    public final Object owner;

    public final List list;

    @Override
    public final Object invoke(Object continuation) {
        switch (kind) {
            case 0:
                // Kind 0 casts the owner to EpassDao, and any other owner type here fails with
                // ClassCastException.
                return EpassesDao.DefaultImpls.replace((EpassDao) this.owner, this.list, (Continuation) continuation);
            default:
                // Every kind other than 0 lands here, so owner must then be a
                // QuaneTecDao.
                return PrescriptionsEventsDao.DefaultImpls.replaceAll((QuaneTecDao) this.owner, this.list, (Continuation) continuation);
        }
    }

    public DaoCallAdapter(Object owner, List list, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }
}
