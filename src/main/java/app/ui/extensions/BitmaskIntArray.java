/*
 * Stores ten ints with one presence bit per slot; writes outside 0..9 are ignored. copyFrom merges
 * only the other's set slots into this one.
 */
package app.ui.extensions;

public final class BitmaskIntArray {
    public int presenceMask;
    public final int[] values = new int[10];

    public final BitmaskIntArray withValueAt(int index, int value) {
        if (index >= 0 && index < values.length) {
            presenceMask = presenceMask | (1 << index);
            values[index] = value;
        }
        return this;
    }

    /**
     * Returns slot 7 only when its presence bit (128) is set, otherwise 65535.
     */
    public final int getFallbackValue() {
        return (presenceMask & 128) != 0 ? values[7] : 65535;
    }

    public final void copyFrom(BitmaskIntArray other) {
        for (int i = 0; i < 10; i++) {
            if (((1 << i) & other.presenceMask) != 0) {
                withValueAt(i, other.values[i]);
            }
        }
    }
}
