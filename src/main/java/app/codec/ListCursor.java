/*
 * Bidirectional cursor over a list of EvaluationState entries. next and previous return null at
 * the ends instead of moving.
 */
package app.codec;

import java.util.List;

import zalritix.EvaluationState;

public final class ListCursor {
    public final Object items;
    public int index;

    public ListCursor(List items) {
        this.items = items;
        // Starting at -1 makes the first next() call pre-increment to 0 and return the first
        // element.
        this.index = -1;
    }

    public final EvaluationState next() {
        if (index < ((List) items).size() - 1) {
            return (EvaluationState) ((List) items).get(++index);
        }
        return null;
    }

    public final EvaluationState previous() {
        if (index > 0) {
            return (EvaluationState) ((List) items).get(--index);
        }
        return null;
    }
}
