/*
 * Immutable serializable box that carries a single int value.
 */
package ui.taxdeduction;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
