/*
 * Click listener that drops clicks arriving within timeoutInMilis of the last accepted one.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function0<Unit> onClick;
    /**
     * Time of the last accepted click on the elapsedRealtime clock. It starts at 0, so the first
     * click passes once uptime exceeds the window.
     */
    public long timeout;
    public long timeoutInMilis;

    public DebouncedClickListener(long timeoutInMilis, Function0<Unit> function0) {
        this.timeoutInMilis = timeoutInMilis;
        this.onClick = function0;
    }

    @Override
    public final void onClick(View view) {
        // For a window of 500 and a last accepted click at 10000, a click at 10300 is dropped
        // without resetting the timestamp, while one at 10600 runs and stores 10600.
        if (SystemClock.elapsedRealtime() - this.timeout < this.timeoutInMilis) {
            return;
        }
        this.timeout = SystemClock.elapsedRealtime();
        this.onClick.invoke();
    }
}
