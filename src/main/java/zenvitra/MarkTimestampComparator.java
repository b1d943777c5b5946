package zenvitra;

import java.util.Comparator;

import ru.fenrania.jaldenia.domain.models.MarkData;

/**
 * Orders QuaneTecItem elements by mark timestamp through the wrapped comparator. Items
 * without markData pass null, so that comparator must accept null.
 */
public final class MarkTimestampComparator<T> implements Comparator<T> {
    public final Comparator comparator;

    public MarkTimestampComparator(Comparator comparator2) {
        this.comparator = comparator2;
    }

    @Override
    public final int compare(T a, T b) {
        Comparator comparator2 = this.comparator;
        MarkData markData = ((QuaneTecItem) a).markData;
        MarkData otherMarkData = ((QuaneTecItem) b).markData;
        return comparator2.compare(markData != null ? markData.getMarkTimestamp() : null, otherMarkData != null ? otherMarkData.getMarkTimestamp() : null);
    }
}
