/*
 * Adapts a LocalDate callback to the single-argument Function1 that showDatePicker takes: each
 * picked date is passed to onDate, and Unit is returned.
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateCallback extends Lambda<Unit> implements Function1<LocalDate, Unit> {

    public final Function1<LocalDate, Unit> onDate;

    public DateCallback(final Function1<? super LocalDate, Unit> onDate) {
        super(1);
        // The cast only fixes the wildcard type so invoke can pass a LocalDate straight through;
        // generics are erased, so it adds no runtime check.
        this.onDate = (Function1<LocalDate, Unit>)onDate;
    }

    @Override
    public Unit invoke(LocalDate localDate) {
        onDate.invoke(localDate);
        return Unit.INSTANCE;
    }
}
