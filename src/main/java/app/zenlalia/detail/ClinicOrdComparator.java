/*
 * Sorts ClinicData ascending by ord; for example, ords 3 and 1 compare as positive, so the item
 * with ord 1 comes first.
 */
package app.zenlalia.detail;

import java.util.Comparator;
import ru.fenrania.jaldenia.domain.models.ClinicData;

public final class ClinicOrdComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.jvm.internal.Intrinsics.compare(((ClinicData) obj).getOrd(), ((ClinicData) obj2).getOrd());
    }
}
