/*
 * Accepts a file only if its name starts with the debug-log prefix, matched case-sensitively, and
 * the file is under 1 MiB.
 */
package app.logs;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileFilter;

public final class DebugLogFilter implements FileFilter {
    public static final DebugLogFilter INSTANCE = new DebugLogFilter();

    @Override
    public final boolean accept(File file) {
        String str = file.getName();

        // A file of exactly 1048576 bytes fails the strict less-than check, so appendLog stops
        // reusing it and starts a new file.
        return StringsKt.startsWith(str, "fenrania-debug-log", false) && file.length() < 1048576L; // 1 мегабайт
    }
}
