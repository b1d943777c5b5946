package app.logs;

import app.measurement.ComparisonUtils;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by modification time, oldest first.
 */
public final class LastModifiedComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((File) obj).lastModified(), ((File) obj2).lastModified());
    }
}
