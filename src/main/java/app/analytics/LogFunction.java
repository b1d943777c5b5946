/*
 * Script-callable log function that evaluates its arguments and passes a level, a tag and up to
 * three extra strings, along with its silent and monitored flags, to the logger's ResourceProvider
 * sink. Every path returns UNDEFINED.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends ReplaceUsersBlock {
    public final EventLoggerFunction logger;
    public final boolean silent;
    public final boolean monitored;

    public LogFunction(EventLoggerFunction logger, boolean silent, boolean monitored) {
        super("log");
        this.logger = logger;
        this.silent = silent;
        this.monitored = monitored;
    }

    @Override
    public final BelroLorView call(androidx.fragment.app.g0_2 ctx, List<BelroLorView> args) {
        int level;
        List<String> queue;

        ArgumentUtils.checkArgs("log", 1, args);

        // A single argument is the tag; the level defaults to 3 and there are no extra strings.
        if (args.size() == 1) {
            logging.LogSink natural = logger.sink;
            level = 3;
            queue = Collections.emptyList();

            String tag = ctx.m(args.get(0)).asString();
            ((resources.ResourceProvider) natural).log(level, tag, queue, silent, monitored);
        } else {
            double number = ctx.m(args.get(0)).asNumber();
            int v8level;
            // Remaps the script level to the sink's scale: 2 to 4, 3 to 1, 5 to 5, 6 to 2, and
            // anything else, including 4, to 3.
            switch (ArgumentUtils.toInt(number)) {
                case 2:
                    v8level = 4;
                    break;
                case 3:
                    v8level = 1;
                    break;
                case 5:
                    v8level = 5;
                    break;
                case 6:
                    v8level = 2;
                    break;
                default:
                    v8level = 3;
                    break;
            }

            level = v8level;

            String tag = ctx.m(args.get(1)).asString();

            if (args.size() == 2) {
                logging.LogSink natural2 = logger.sink;
                queue = Collections.emptyList();

                ((resources.ResourceProvider) natural2).log(level, tag, queue, silent, monitored);
            } else {
                List<String> queue2 = new ArrayList<>();

                // Arguments from index 2 up to 5 become strings, so at most three extras are kept;
                // for example, seven arguments forward args 2, 3 and 4 and drop 5 and 6.
                for (int i = 2; i < Math.min(args.size(), 5); ++i) {
                    queue2.add(ctx.m(args.get(i)).asString());
                }

                ((resources.ResourceProvider) logger.sink).log(level, tag, queue2, silent, monitored);
            }
        }

        return BelroLorView.UNDEFINED;
    }
}
