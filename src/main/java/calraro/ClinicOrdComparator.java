/*
 * Orders clinics by their ord value through compareValues, which treats a null ord as smaller than
 * any other value.
 */
package calraro;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ru.fenrania.jaldenia.domain.models.ClinicData;

public final class ClinicOrdComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ClinicData) t).getOrd(), ((ClinicData) t2).getOrd());
    }
}
