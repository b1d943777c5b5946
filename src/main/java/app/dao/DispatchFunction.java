/*
 * Wraps a deferred replace-all call as a one-argument function that takes a coroutine
 * continuation. The constructor stores the receiver, the item list and a kind selector, and invoke
 * uses kind to pick the DAO type, then forwards receiver, list and continuation to that type's
 * DefaultImpls.replaceAll.
 */
package app.dao;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    /**
     * 0 selects ActiveAppointmentsDao, 1 selects FavoriteDoctorsDao and any other value selects
     * PrescriptionMarkDao; a receiver of another type makes the cast throw ClassCastException.
     */
    public final int kind;
    public final Object receiver;
    public final List items;
    public DispatchFunction(Object interceptor, List clientContext, int kind) {
        this.kind = kind;
        this.receiver = interceptor;
        this.items = clientContext;
    }
        @Override
    public final Object invoke(Object continuation) {
        switch (kind) {
        case 0:
            ActiveAppointmentsDao next = (ActiveAppointmentsDao) receiver;
            List request = this.items;
            // A null receiver fails here with NullPointerException before any DAO code runs.
            Objects.requireNonNull(next);
            return ActiveAppointmentsDao.DefaultImpls.replaceAll(next, request, (Continuation) continuation);
        case 1:
            FavoriteDoctorsDao DoctorsDao = (FavoriteDoctorsDao) receiver;
            List request2 = this.items;
            Objects.requireNonNull(DoctorsDao);
            return FavoriteDoctorsDao.DefaultImpls.replaceAll(DoctorsDao, request2, (Continuation) continuation);
        default:
            PrescriptionMarkDao markDao = (PrescriptionMarkDao) receiver;
            List request3 = this.items;
            Objects.requireNonNull(markDao);
            return PrescriptionsMarksDao.DefaultImpls.replaceAll(markDao, request3, (Continuation) continuation);
        }
    }
}
