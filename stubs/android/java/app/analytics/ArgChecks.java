// Plain stand-in for the Measurement tag script interpreter's argument checks (not served on Maven Central).
package app.analytics;

import java.util.List;

public final class ArgChecks {
    private ArgChecks() {
    }

    /** Throws when [args] does not hold exactly [count] arguments for the function [name]. */
    public static void checkArgCount(String name, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s",
                    name, count, args.size()));
        }
    }
}
