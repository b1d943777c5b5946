/*
 * Disposable handle for a posted Runnable: dispose removes any pending posts of block from the
 * dispatcher's main Handler, and does nothing if none remain.
 */
package app.handler;

import app.eventloop.DisposableHandle;

public final class RemoveCallbackHandle implements DisposableHandle {

    public final HandlerDispatcher handler;
    public final Runnable block;

    public RemoveCallbackHandle(HandlerDispatcher handler, Runnable block) {
        this.handler = handler;
        this.block = block;
    }

    @Override
    public final void dispose() {
        this.handler.mainHandler.removeCallbacks(block);
    }
}
