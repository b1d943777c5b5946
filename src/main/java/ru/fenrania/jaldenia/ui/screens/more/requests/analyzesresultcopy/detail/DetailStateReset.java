/*
 * Stateless function, shared through INSTANCE, that returns a copy of an AnalyzesDetailState with
 * the null and false values given below.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import analyzes2.AnalyzesDetailState;

public final class DetailStateReset extends Lambda<AnalyzesDetailState> implements Function1<AnalyzesDetailState, AnalyzesDetailState> {

    public static final DetailStateReset INSTANCE = new DetailStateReset();

    public DetailStateReset() {
        super(1);
    }

    public final AnalyzesDetailState invoke(AnalyzesDetailState analyzesDetailState) {
        // The argument list and the trailing int follow AnalyzesDetailState.copy and must change
        // together with it.
        return AnalyzesDetailState.copy(analyzesDetailState, null, null, null, false, false, null, null, null, null, null, null, false, false, false, false, 32751);
    }
}
