/*
 * Serializable wrapper around one int id; with no equals override, instances compare by identity.
 */
package app.solnovik;

import java.io.Serializable;

public final class ItemId implements Serializable {

    public final int value;

    public ItemId(int value) {
        this.value = value;
    }
}
