/*
 * Abstract logger that filters messages by a configured minimum level and hands those that pass to
 * a subclass's write; debug and info both route through log, while debugLazy builds its text only
 * when DEBUG passes.
 */
package app.logging2;

import coroutine.context.f_2;

public abstract class Logger2 {

    public final void debug(String msg) {
        f_2.m(msg, "msg");
        log(LogLevel.DEBUG, msg);
    }

    public final void info(String msg) {
        f_2.m(msg, "msg");
        log(LogLevel.INFO, msg);
    }

    public final boolean isEnabled(LogLevel messageLevel) {
        // A message passes when the configured level compares at or before the message level.
        return level.compareTo(messageLevel) <= 0;
    }

    public final void debugLazy(fd.a_2 msg) {
        LogLevel messageLevel = LogLevel.DEBUG;
        f_2.m(msg, "msg");
        if (isEnabled(messageLevel)) {
            // msg is invoked only after the check, so its text is never built when DEBUG is
            // filtered out.
            log(messageLevel, (String) msg.invoke());
        }
    }

    public final void log(LogLevel messageLevel, String msg) {
        if (isEnabled(messageLevel)) {
            write(messageLevel, msg);
        }
    }

    public abstract void write(LogLevel level, String msg);

    public Logger2(LogLevel level) {
        f_2.m(level, "level");
        this.level = level;
    }

    /**
     * Public and mutable, so assigning it changes filtering for all later calls.
     */
    public LogLevel level;
}
