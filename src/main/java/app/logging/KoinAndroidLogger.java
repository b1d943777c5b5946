/*
 * Logger that writes Koin messages to Android logcat under the tag [Koin] and skips messages whose
 * level compares below the configured one.
 */
package app.logging;

import android.util.Log;

import app.logging2.LogLevel;
import app.logging2.Logger2;
import coroutine.context.Intrinsics;

public final class KoinAndroidLogger extends Logger2 {

    @Override
    public final void write(LogLevel messageLevel, String msg) {
        // A null message throws here before any level check.
        Intrinsics.checkNotNullParameter(msg, "msg");

        if (this.level.compareTo(messageLevel) > 0) {
            return;
        }

        // DEBUG goes to Log.d, INFO goes to Log.i, and every other level goes to Log.e.
        switch (messageLevel) {
            case DEBUG:
                Log.d("[Koin]", msg);
                break;
            case INFO:
                Log.i("[Koin]", msg);
                break;
            default:
                Log.e("[Koin]", msg);
                break;
        }
    }

    public KoinAndroidLogger(LogLevel level) {
        super(level);
    }
}
