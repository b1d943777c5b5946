/*
 * Serializable holder of one immutable int id.
 */
package app.garnezo;

import java.io.Serializable;

public final class ValueHolder implements Serializable {

    public final int id;

    public ValueHolder(int id) {
        this.id = id;
    }
}
