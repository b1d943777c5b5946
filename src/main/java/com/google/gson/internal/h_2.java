package com.google.gson.internal;

import appointments.search.SpecialtyParams;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

/**
 * Mapping helpers the app calls from many places.
 */
public final class h_2 {
    /** A specialty preview as the schedule filter's specialty. */
    public static SpecialtyParams q(SpecialtyPreviewData specialty) {
        return new SpecialtyParams(specialty.getId(), specialty.getTitle());
    }
}
