package app.prescriptions;

import ad.i_2;

import fd.q_2;

import java.util.List;

import v6.d0_2;

import app.util.result.j_2;

/**
 * Combining step that pairs the latest prescription list with the completions list.
 */
@ad.e_2(c = "ru.fenrania.jaldenia.ui.screens.home.views.prescriptions.PrescriptionsHomePresenter$subscribeOnCache$2", f = "PrescriptionsHomePresenter.kt", l = {}, m = "invokeSuspend")
public final class SubscribeOnCacheLambda extends i_2 implements q_2 {
    public List firstList;
    public List secondList;

    @Override
    public final Object k(Object firstList, Object secondList, Object continuation) {
        yc.d_2 continuation1 = (yc.d_2) continuation;
        SubscribeOnCacheLambda suspendLambda = new SubscribeOnCacheLambda(continuation1);
        suspendLambda.firstList = (List) firstList;
        suspendLambda.secondList = (List) secondList;
        return (suspendLambda.f(j_2.a));
    }

    public SubscribeOnCacheLambda(yc.d_2<? super SubscribeOnCacheLambda> continuation) {
        super(3, (yc.d_2) continuation);
    }

    // pairs the two latest lists into one value
    @Override
    public final Object f(Object $result) {
        // Rethrows if the resumed result carries a failure, before the pair is built.
        d0_2.s($result);
        List prescriptionList = this.firstList;
        List completions = this.secondList;
        // Order matters to the consumer: prescriptions first, completions second.
        return new vc.d_2<>(prescriptionList, completions);
    }
}
