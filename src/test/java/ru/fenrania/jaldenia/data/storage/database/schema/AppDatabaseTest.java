/*
 * Checks ImportantDao against an in-memory AppDatabase: rows are inserted, the whole set is
 * replaced, and the result is read back whole and filtered by patient. Each suspend DAO call runs
 * from Java through runBlocking on the test thread.
 */
package ru.fenrania.jaldenia.data.storage.database.schema;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.dao.ImportantDao;
import app.entity.ImportantItemEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppDatabaseTest {
    /**
     * Only the id, pid and badges vary; every other field is fixed so the items differ only where
     * the test looks.
     */
    private static ImportantItemEntity item(String id, long pid, Integer badges) {
        return new ImportantItemEntity(id, pid, badges, "2026-12-31T00:00:00+0300", 1, null, false, null);
    }

    @Test
    public void importantItemsAreReplacedAndReadBackPerPatient() throws Exception {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        ImportantDao dao = db.importantDao();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertAll(Arrays.asList(item("a", 1001, 2), item("b", 1002, null)), c));
        // The ids c and d differ from a and b, so the size of 2 below means replaceAll dropped the
        // earlier rows rather than adding to them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.replaceAll(Arrays.asList(item("c", 1001, null), item("d", 1002, 1)), c));

        List<ImportantItemEntity> all = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAll(c));
        assertEquals(2, all.size());
        // Only d is returned for pid 1002: b was removed by the replace, and 1001's row is
        // filtered out.
        List<ImportantItemEntity> ofChild = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getByIds(Collections.singletonList(1002L), c));
        assertEquals(1, ofChild.size());
        assertEquals("d", ofChild.get(0).itemId);
        db.close();
    }
}
