/*
 * Adapts BalanceInteractor.updateCache into a one-argument function that takes the coroutine
 * continuation. This lets it be passed where a suspending callback returning Unit is expected.
 */
package ru.fenrania.jaldenia.ui.screens.balance.main_new;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.interactors.BalanceInteractor;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class CacheUpdateReference extends AdaptedFunctionReference implements Function1 {
    // Calls updateCache and maps a completed result to Unit
    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        BalanceInteractor interactor = (BalanceInteractor) receiver;
        Object result = interactor.updateCache(continuation);
        // If updateCache suspends, the suspension marker is passed up unchanged so the caller
        // suspends as well.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    public CacheUpdateReference(Object receiver) {
        // The receiver is the interactor bound into this reference, and invoke casts it back.
        super(1, receiver, BalanceInteractor.class, "updateCache", "updateCache(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8);
    }
}
