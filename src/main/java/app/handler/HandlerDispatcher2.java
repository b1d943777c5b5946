/*
 * Abstract dispatcher that also implements Delay and hands timeout scheduling to Delay's default
 * implementation.
 */
package app.handler;

import app.eventloop.Delay;
import app.eventloop.DispatcherBase;
import app.eventloop.DisposableHandle;

import coroutine.context.CoroutineContext;

public abstract class HandlerDispatcher2 extends DispatcherBase  implements Delay {

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, final Runnable block, CoroutineContext context) {
        return Delay.Defaults.invokeOnTimeout(timeMillis, block, context);
    }
}
