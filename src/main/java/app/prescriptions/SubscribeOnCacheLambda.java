/*
 * Coroutine lambda that takes two lists and returns them as a kotlin.Pair, first list then second.
 */
package app.prescriptions;

import ad.i_2;

import kotlin.jvm.functions.Function3;

import java.util.List;


import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.home.views.prescriptions.PrescriptionsHomePresenter$subscribeOnCache$2", f = "PrescriptionsHomePresenter.kt", l = {}, m = "invokeSuspend")
public final class SubscribeOnCacheLambda extends i_2 implements Function3 {
    public List firstList;
    public List secondList;

    // Each call creates a fresh instance that holds the two arguments, so separate invocations
    // share neither list. It then runs f with Unit.INSTANCE and returns its result.
    @Override
    public final Object k(Object firstList, Object secondList, Object continuation) {
        kotlin.coroutines.Continuation continuation1 = (kotlin.coroutines.Continuation) continuation;
        SubscribeOnCacheLambda suspendLambda = new SubscribeOnCacheLambda(continuation1);
        suspendLambda.firstList = (List) firstList;
        suspendLambda.secondList = (List) secondList;
        return (suspendLambda.f(Unit.INSTANCE));
    }

    public SubscribeOnCacheLambda(kotlin.coroutines.Continuation<? super SubscribeOnCacheLambda> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    // pairs the two latest lists into one value
    @Override
    public final Object f(Object $result) {
        // Rethrows if the incoming result is a failure, before either list is read.
        kotlin.ResultKt.throwOnFailure($result);
        List prescriptionList = this.firstList;
        List completions = this.secondList;
        return new kotlin.Pair<>(prescriptionList, completions);
    }
}
