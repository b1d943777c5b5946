/*
 * A Serializable wrapper around a single int id, fixed at construction.
 */
package terminatecontract;

import java.io.Serializable;

public final class Id implements Serializable {

    public final int id;

    public Id(int id) {
        this.id = id;
    }
}
