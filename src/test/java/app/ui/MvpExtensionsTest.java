/*
 * Checks three things about updateCacheGeneral: its request runs off the main thread, its
 * completion callback runs once whether the request returns or throws, and a failure is not handed
 * to the error display. ErrorHandlingTest.startKoinRecording starts Koin so that shown errors go
 * into shown and expected throwables into raised. The request lambda adds its own failure to
 * raised, and the test then asserts that shown stays empty.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandlingTest;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MvpExtensionsTest {
    private final List<ErrorInfo> shown = new ArrayList<>();
    private final Set<Throwable> raised = new HashSet<>();
    /**
     * Collects the name of the thread each request ran on, so the thread can be checked after both
     * calls.
     */
    private final List<String> requestThreads = new ArrayList<>();

    @Before
    public void startKoin() {
        ErrorHandlingTest.startKoinRecording(shown, raised);
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /** Runs updateCacheGeneral and waits for its callback; returns how often the callback ran. */
    private int updateCache(boolean fail) throws InterruptedException {
        // An array lets the callback lambda increment the counter.
        int[] finished = {0};
        // The request lambda receives the coroutine continuation and returns Unit at once, without
        // suspending.
        MvpExtensionsKt.updateCacheGeneral(new ErrorHandlingTest.SamplePresenter(), continuation -> {
            requestThreads.add(Thread.currentThread().getName());
            if (fail) {
                IllegalStateException failure = new IllegalStateException("cache update failed");
                raised.add(failure);
                throw failure;
            }
            return Unit.INSTANCE;
        }, () -> {
            finished[0]++;
            return Unit.INSTANCE;
        }, null);
        // Polls up to 500 times with a 10 ms sleep each, about five seconds in all, and idles the
        // main looper each time so a callback posted there can run; the loop stops once the
        // callback has run.
        for (int i = 0; i < 500 && finished[0] == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns 0 if the callback did not run within the wait, or more than 1 if it ran
        // repeatedly.
        return finished[0];
    }

    @Test
    public void callbackRunsAfterSuccessAndAfterFailureWithoutShowingTheError() throws InterruptedException {
        assertEquals(1, updateCache(false));
        assertEquals(1, updateCache(true));
        assertTrue(shown.isEmpty());
        // The request itself runs on the IO dispatcher, off the main thread.
        for (String thread : requestThreads) {
            // Threads of the shared coroutine worker pool, which Dispatchers.IO also uses, are
            // named with this prefix.
            assertTrue(thread.startsWith("DefaultDispatcher"));
        }
    }
}
