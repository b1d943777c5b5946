/*
 * Merges two steps of a Room schema check into one call: it stores a column under its name and
 * returns a fresh HashSet.
 */
package util;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.util.TableInfo;

/**
 * Helper of the generated schema checks.
 */
public final class SchemaUtil {
    private SchemaUtil() {
    }

    /**
     * Puts the last column into the table's column map and returns a new empty set with the given
     * capacity (the table's foreign keys).
     */
    public static HashSet putAndCreateSet(HashMap<String, TableInfo.Column> columns, String name, TableInfo.Column column, int capacity) {
        // put replaces any column already mapped under the same name.
        columns.put(name, column);
        return new HashSet(capacity);
    }
}
