/*
 * Creates a LogClient for a LogConfig from qa.h_2.c(): its b() context, its a(qa.l_2.class)
 * result, a new LogTransportOwner and the config's name.
 */
package app.codec;

import android.content.Context;

public final class LogTransportFactory extends u1.c_2 {
    @Override
    public final Object d(final Object o) {
        final LogConfig logConfig = (LogConfig)o;
        final Object lock = LogClient.lock;
        final qa.h_2 instance = qa.h_2.c();
        final LogTransportOwner set = new LogTransportOwner(qa.h_2.c().b(), logConfig);
        final String name = logConfig.getName();
        final Context applicationContext = instance.b();
        return new LogClient(applicationContext, instance.a(qa.l_2.class), set, name);
    }
}
