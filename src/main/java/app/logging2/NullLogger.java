/*
 * Logger2 fixed at level NONE whose write does nothing with msg beyond the f_2.m call.
 */
package app.logging2;

import coroutine.context.f_2;

public final class NullLogger extends Logger2 {

    @Override
    public final void write(LogLevel messageLevel, String msg) {
        f_2.m(msg, "msg");
    }

    public NullLogger() {
        super(LogLevel.NONE);
    }
}
