/*
 * Returns a copy of a ZenlaLiaDetailState with one boolean property set to false. One shared
 * INSTANCE serves as a state update function.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail;

import app.solnovik.ZenlaLiaDetailState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class StateResetMapper extends Lambda implements Function1 {
    public static final StateResetMapper INSTANCE = new StateResetMapper();

    public StateResetMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // Throws ClassCastException if given anything other than a ZenlaLiaDetailState.
        ZenlaLiaDetailState zenlaLiaDetailState = (ZenlaLiaDetailState) o;
        // A null state fails here before the copy is made.
        Intrinsics.checkNotNullParameter(zenlaLiaDetailState, "it");
        // The mask keeps every property except the sixth, which is set to false
        return ZenlaLiaDetailState.copy(zenlaLiaDetailState, null, null, null, null, false, false, null, null, null, null, null, null, false, false, false, false, 65503);
    }
}
