package prescriptions;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

/**
 * Accepts every debug log file, whatever its size: the files whose name starts with the prefix
 * DebugLogWriter gives them (DebugLogFilter, for appending, also limits the size).
 */
public final class PrescriptionEventItem implements FileFilter {
    public static final PrescriptionEventItem FILE_FILTER = new PrescriptionEventItem();

    @Override
    public final boolean accept(File file) {
        return StringsKt.startsWith(file.getName(), "fenrania-debug-log", false);
    }
}
