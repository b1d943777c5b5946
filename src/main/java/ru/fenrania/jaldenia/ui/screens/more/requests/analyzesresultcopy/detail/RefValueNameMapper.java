/*
 * Stateless function, shared through INSTANCE, that maps a RefValue to the text returned by its
 * getName().
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.RefValue;

public final class RefValueNameMapper extends Lambda<String> implements Function1<RefValue, String> {

    public static final RefValueNameMapper INSTANCE = new RefValueNameMapper();

    public RefValueNameMapper() {
        super(1);
    }

    public final String invoke(RefValue refValue) {
        return refValue.getName();
    }
}
