package ru.fenrania.jaldenia.data.storage.database.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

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
        UserDatabases db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UserDatabases.class)
                .allowMainThreadQueries().build();
        db.baseResearchCacheDao().replaceAll(Collections.singletonList(
                new DocumentEntity2(7, null, null, "2024-01-02", "2024-01-03", "{}", "new", "author", "note", "[]", true)));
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
}
