/*
 * Coroutine context element registered under CoroutineJob.Key. On API levels 26 and 27 only, it
 * passes a handled exception to the Thread pre-handler that it finds by reflection. The lookup
 * runs on first use, and its result, a Method or null, is cached in _preHandler so later calls
 * skip it.
 */
package app.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.eventloop.CoroutineJob;
import coroutine.context.AbstractContextElement;

public final class PreHandlerExceptionHandler extends AbstractContextElement
        implements CoroutineJob {

    // Holds this object until the lookup has run, afterwards the found Method or null
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(CoroutineJob.Key.INSTANCE);
    }

    @Override
    public final void handleException(Throwable exception)
            throws IllegalAccessException, InvocationTargetException {
        int sdk = Build.VERSION.SDK_INT;
        // Returns at once unless 26 <= sdk < 28; sdk 25 or 28, for example, does nothing.
        if (!(26 <= sdk &&
              sdk < 28)) return;

        Object cached = this._preHandler;
        Method preHandlerM;
        if (cached != this) {
            preHandlerM = (Method) cached;
        } else {
            try {
                // Any failure in the lookup caches null, so the lookup is not retried; a method
                // that is not both public and static is also rejected.
                Method m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");

                boolean public_ = Modifier.isPublic(m.getModifiers());
                boolean is_stati = Modifier.isStatic(m.getModifiers());
                m = public_ && is_stati ? m : null;

                preHandlerM = m;
            } catch (Throwable ignored) {
                preHandlerM = null;
            }

            _preHandler = preHandlerM;
        }

        // Invoked with a null target because only static methods are accepted; a result that is
        // not an UncaughtExceptionHandler is ignored.
        Object t = preHandlerM != null ? preHandlerM.invoke(null) : null;
        Thread.UncaughtExceptionHandler preHandler = t instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) t : null;

        if (preHandler != null) {

            Thread thread = Thread.currentThread();
            preHandler.uncaughtException(thread, exception);
        }
    }
}
