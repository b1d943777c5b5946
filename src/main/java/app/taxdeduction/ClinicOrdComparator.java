/*
 * Orders ClinicData objects by their ord value through Kotlin's compareValues, where a null ord
 * sorts before any non-null one.
 */
package app.taxdeduction;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ru.fenrania.jaldenia.domain.models.ClinicData;

public final class ClinicOrdComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((ClinicData) obj).getOrd(), ((ClinicData) obj2).getOrd());
    }
}
