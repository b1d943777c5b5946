/*
 * Builds its list of sinks once, from the Descriptor at construction. It then forwards each
 * LogRequest to every listed sink in insertion order.
 */
package app.codec;

import android.content.Context;

import java.util.ArrayList;

/**
 * A {@link LogSink} implementation that distributes the log request to handlers.
 */
public final class HandlerGroup implements LogSink {

    public final ArrayList<LogSink> handlers = new ArrayList<>();

    public HandlerGroup(Context context, Descriptor descriptor) {
        // If the descriptor is disabled, the list stays empty and handle does nothing.
        if (descriptor.isEnabled()) {
            handlers.add(new LogTransport(context, descriptor));
        }
    }

    @Override
    public final void handle(LogRequest logRequest) {
        for (LogSink handler : handlers) {
            handler.handle(logRequest);
        }
    }

}
