/*
 * Orders File objects by lastModified time, oldest first, so prepare can delete all but the newest
 * log files.
 */
package app.logs;

import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((File) obj).lastModified(), ((File) obj2).lastModified());
    }
}
