/*
 * Holds, for one coroutine context, equal-length arrays of thread-context elements and values,
 * sized at construction, plus an index starting at zero.
 */
package ud;

import coroutine.CoroutineContext;
import eventloop.ThreadContextElement;

public final class ThreadContextState {
    public final CoroutineContext context;
    public int index;
    public final ThreadContextElement<Object>[] elements;
    public final Object[] values;

    public ThreadContextState(CoroutineContext coroutineContext, int i) {
        this.context = coroutineContext;
        this.values = new Object[i];
        this.elements = new ThreadContextElement[i];
    }
}
