/*
 * Holds a name and two flags, which the second constructor can set from a bit mask.
 */
package app.patientform;

import java.io.Serializable;

/**
 * Serializable value holding a name and two flags.
 */
public final class OptionItem implements Serializable {

    public final String name;
    public final boolean isPrimary;
    public final boolean isArchived;

    public OptionItem(String name) {
        this.name = name;
        this.isPrimary = false;
        this.isArchived = false;
    }

    public OptionItem(String name, int mask) {
        // Bit value 2 sets isPrimary and bit value 4 sets isArchived. Other bits are ignored, so
        // mask 6 sets both flags and mask 1 sets neither.
        boolean flag1 = (mask & 2) != 0;
        boolean flag2 = (mask & 4) != 0;
        this.name = name;
        this.isPrimary = flag1;
        this.isArchived = flag2;
    }
}
