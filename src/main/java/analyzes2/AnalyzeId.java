/*
 * Holds one int identifier as an immutable, serializable value.
 */
package analyzes2;

import java.io.Serializable;

public final class AnalyzeId implements Serializable {
    public final int id;

    public AnalyzeId(int id) {
        this.id = id;
    }

}
