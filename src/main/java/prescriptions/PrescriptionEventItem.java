/*
 * A stateless FileFilter shared through FILE_FILTER, for listing files by a name prefix.
 */
package prescriptions;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts every debug log file in the app's files directory, whatever its size (DebugLogFilter
 * takes only the one still being written).
 */
public final class PrescriptionEventItem implements FileFilter {
    public static final PrescriptionEventItem FILE_FILTER = new PrescriptionEventItem();

    @Override
    public boolean accept(File file) {
        // Matches the bare name, case-sensitively, so directories with that prefix pass too.
        return file.getName().startsWith("fenrania-debug-log");
    }
}
