/*
 * Orders ClinicData items by their getOrd() values, comparing them with Kotlin's compareValues,
 * where null sorts before any non-null value.
 */
package solrorex.coroutines;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ru.fenrania.jaldenia.domain.models.ClinicData;

public final class ClinicOrdComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to ClinicData, so sorting a list that holds any other type
        // throws ClassCastException.
        return ComparisonsKt.compareValues(((ClinicData) first).getOrd(), ((ClinicData) second).getOrd());
    }
}
