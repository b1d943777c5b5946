/*
 * Gives a one-argument function that returns a copy of a UiOpmuCustomer. The copy holds the
 * captured time, formatted by AppHelpers.formatIsoDateTime, in a single field.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.measurement.AppHelpers;

import java.time.ZonedDateTime;

import app.raldavex.model.UiOpmuCustomer;

import kotlin.jvm.internal.Intrinsics;

public final class DocDateUpdater extends Lambda implements Function1 {
    /**
     * Set once at construction, so reusing the function writes the same time each time.
     */
    public final ZonedDateTime time;

    public DocDateUpdater(ZonedDateTime time) {
        super(1);
        this.time = time;
    }

    @Override
    public final Object invoke(Object o) {
        UiOpmuCustomer it = (UiOpmuCustomer) o;
        // Throws on a null customer before the copy is made.
        Intrinsics.checkNotNullParameter(it, "it");
        ZonedDateTime time = this.time;
        // A null time throws before any formatting.
        Intrinsics.checkNotNullExpressionValue(time, "zonedDateTime");
        // Stores the date as an ISO date-time string in the customer's eighth field; the mask
        // keeps all others.
        return UiOpmuCustomer.copy$default(it, null, null, null, null, null, null, null, AppHelpers.formatIsoDateTime(time), null, 895);
    }
}
