/*
 * Bundles a TelemetryClient, built with logging options named "mlkit:vision" for the given
 * Context, with an AtomicLong id counter that starts at -1.
 */
package app.model2;

import android.content.Context;
import java.util.concurrent.atomic.AtomicLong;
import logging.LoggingOptions;
import telemetry.TelemetryClient;

public final class VisionDetectorHolder {
    public final TelemetryClient detector;
    public final AtomicLong lastId;

    public VisionDetectorHolder(Context context) {
        LoggingOptions logger = new LoggingOptions("mlkit:vision");
        detector = new TelemetryClient(context, logger);
        lastId = new AtomicLong(-1);
    }
}
