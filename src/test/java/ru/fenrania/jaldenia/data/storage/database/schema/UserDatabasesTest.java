/*
 * Two checks on UserDatabases: a DocumentEntity2 row survives a write and read through
 * baseResearchCacheDao with its null and boolean fields intact, and UserDatabaseProvider hands out
 * one shared instance when two threads ask for the same patient at once.
 */
package ru.fenrania.jaldenia.data.storage.database.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;

import app.database.migrations.UserDatabaseProvider;
import app.storage.CurrentPidStorage;

import app.entity.DocumentEntity2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDatabasesTest {
    @Test
    public void taxDeductionsRoundTripThroughTheUserDatabase() throws Exception {
        // Main-thread queries are allowed because the DAO calls run on the Robolectric test
        // thread.
        UserDatabases db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDatabases.class)
                .allowMainThreadQueries().build();
        // Of these values, 7 comes back as groupId, the second null as ownerId, author as
        // previewLink, note as downloadLink and true as archived.
        db.baseResearchCacheDao().replaceAll(Collections.singletonList(
                new DocumentEntity2(7, null, null, "2024-01-02", "2024-01-03", "{}", "new", "author", "note", "[]", true)));
        // observeAll is a Flow; first waits for its first emission and returns that list.
        List<DocumentEntity2> rows = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(db.baseResearchCacheDao().observeAll(), cont));
        assertEquals(1, rows.size());
        DocumentEntity2 row = rows.get(0);
        assertEquals(7, row.groupId);
        assertNull(row.ownerId);
        assertEquals("author", row.previewLink);
        assertEquals("note", row.downloadLink);
        assertTrue(row.archived);
        db.close();
    }

    @Test
    public void twoThreadsAskingForAPatientsDatabaseAtOnceGetTheSameOne() throws Exception {
        // A list reads on the main thread while its refresh writes from a worker: with two
        // instances of one file, Room never told the list of the write.
        for (long pid = 1; pid <= 20; pid++) {
            CurrentPidStorage currentPid = new CurrentPidStorage(RuntimeEnvironment.getApplication()
                    .getSharedPreferences("pid" + pid, 0));
            currentPid.setCurrentPid(pid);
            UserDatabaseProvider provider = new UserDatabaseProvider(RuntimeEnvironment.getApplication(), currentPid);
            // Holds the other thread until released, so both calls start nearly together.
            CountDownLatch start = new CountDownLatch(1);
            CompletableFuture<UserDatabases> other = CompletableFuture.supplyAsync(() -> {
                try { start.await(); } catch (InterruptedException e) { throw new RuntimeException(e); }
                // Runs on the common ForkJoinPool while the test thread makes the same call.
                return provider.getCurrentDatabase();
            });
            start.countDown();
            // The results must be the very same instance, not merely equal ones.
            assertSame(provider.getCurrentDatabase(), other.get());
        }
    }
}
