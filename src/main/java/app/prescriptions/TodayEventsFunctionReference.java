/*
 * Callable wrapper that forwards a kotlin.Pair to the held presenter's showTodayEvents. It counts
 * as equal to another object that implements both h_2 and i_2 when their a() values match.
 */
package app.prescriptions;

import gd.i_2;

import app.data.flow.h_2;

import ru.fenrania.jaldenia.ui.screens.home.views.prescriptions.PrescriptionsHomePresenter;

import kotlin.Unit;

public final class TodayEventsFunctionReference implements h_2, i_2 {
    public final PrescriptionsHomePresenter presenter;

    /**
     * p1 must be a kotlin.Pair or the cast throws; continuation is not used, and Unit.INSTANCE is
     * returned once showTodayEvents returns.
     */
    @Override
    public Object d(Object p1, kotlin.coroutines.Continuation continuation) {
        kotlin.Pair value = (kotlin.Pair) p1;
        this.presenter.showTodayEvents(value);
        return Unit.INSTANCE;
    }

    public TodayEventsFunctionReference(PrescriptionsHomePresenter presenter) {
        this.presenter = presenter;
    }

    // describes the referenced presenter method for equality checks
    @Override
    public vc.a_2<?> a() {
        return new gd.a_2(2, this.presenter, PrescriptionsHomePresenter.class, "showTodayEvents", "showTodayEvents(Lkotlin/Pair;)V", 4);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof h_2 && object instanceof i_2) {
            return kotlin.jvm.internal.Intrinsics.areEqual(a(), ((i_2) object).a());
        }
        else {
            return false;
        }
    }

    /**
     * Derived from a(), the same value equals compares, so equal references hash alike.
     */
    @Override
    public int hashCode() {
        return a().hashCode();
    }
}
