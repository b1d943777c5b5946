/*
 * Script function object with two modes chosen by the constructor. Mode 0 appends an EventRecord
 * to the EventBuffer's event list on each call. Mode 1 registers a log function together with
 * silent and unmonitored sub-objects, each holding its own log, and its own call only returns
 * UNDEFINED.
 */
package app.analytics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventLoggerFunction extends ReplaceUsersBlock {
    public final int mode;
    public final logging.LogSink sink;

    public EventLoggerFunction(resources.ResourceProvider resourceProvider) {
        super("internal.logger");
        this.mode = 1;
        this.sink = resourceProvider;

        // The three log variants differ only in their flags: log is not silent and monitored,
        // silent.log is silent and monitored, and unmonitored.log is neither silent nor monitored.
        functions.put("log", new LogFunction(this, false, true));
        functions.put("silent", new SilentFunction());
        ((ReplaceUsersBlock) functions.get("silent")).addFunction("log", new LogFunction(this, true, true));

        functions.put("unmonitored", new UnmonitoredFunction());
        ((ReplaceUsersBlock) functions.get("unmonitored")).addFunction("log", new LogFunction(this, false, false));
    }

    public EventLoggerFunction(events.EventBuffer eventBuffer) {
        super("internal.eventLogger");
        this.mode = 0;
        this.sink = eventBuffer;
    }

    @Override
    public final BelroLorView call(androidx.fragment.app.g0_2 ctx, List<BelroLorView> args) {
        switch (this.mode) {
            case 0: {
                // The arguments are the event name, the timestamp and the parameters, and each is
                // evaluated through ctx.m before use.
                ArgumentUtils.requireArgs(this.name, 3, args);

                String name = ctx.m(args.get(0)).asString();
                long millis = (long) ArgumentUtils.toNumber(ctx.m(args.get(1)).asNumber());
                BelroLorView params = ctx.m(args.get(2));

                // Only a ListValue is turned into a map; any other parameter value gives an empty
                // map, and the event is still recorded.
                Map<String, BelroLorView> obj = params instanceof ListValue ? ArgumentUtils.toMap((ListValue) params) : new HashMap<>();

                events.EventBuffer eventBuffer = (events.EventBuffer) sink;
                List<EventRecord> records = (List<EventRecord>) eventBuffer.events;

                records.add(new EventRecord(name, millis, obj));

                return BelroLorView.UNDEFINED;
            }
            default: {
                return BelroLorView.UNDEFINED;
            }
        }
    }
}
