/*
 * Builds a user database file for pid 42 through UserDatabaseProvider, takes it back by hand to
 * version 19 by dropping AnalyzesResultCopy and lowering the version, then opens it through a
 * provider again and checks that the migration to 20 leaves a working table. Database calls go to
 * a single-thread executor because under Robolectric the test thread counts as the main thread,
 * where Room refuses queries.
 */
package ru.fenrania.jaldenia.data.storage.database.schema;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.database.migrations.UserDatabaseProvider;
import app.entity.DocumentEntity;
import app.storage.CurrentPidStorage;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDatabaseMigrationTest {
    @Test
    public void userDatabaseAtVersion19IsMigratedTo20() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CurrentPidStorage pidStorage = new CurrentPidStorage(context.getSharedPreferences("test", Context.MODE_PRIVATE));
        // The provider names the file from the current pid, hence user_42 below.
        pidStorage.setCurrentPid(42);
        ExecutorService io = Executors.newSingleThreadExecutor();
        // A current database file, then taken back to version 19: without the AnalyzesResultCopy table.
        UserDatabases current = new UserDatabaseProvider(context, pidStorage).getCurrentDatabase();
        // Building the Room instance does not create the file; opening the writable database does.
        io.submit(() -> current.getOpenHelper().getWritableDatabase()).get();
        // Closed before the raw edit so Room's connection does not work on the file at the same
        // time.
        current.close();
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath("user_42").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        raw.execSQL("DROP TABLE AnalyzesResultCopy");
        // Version 19 makes the next Room open run its migration from 19 to 20.
        raw.setVersion(19);
        raw.close();

        UserDatabases migrated = new UserDatabaseProvider(context, pidStorage).getCurrentDatabase();
        // The write and the read both run on io; getAll is a Flow, and first takes its first
        // emitted list.
        List<DocumentEntity> rows = io.submit(() -> {
            migrated.analyzesResultDao().replaceAll(Collections.singletonList(
                    new DocumentEntity(5, null, 42, "c", "m", "{}", "done", "author", null, "[]", false)));
            return BuildersKt.<List<DocumentEntity>>runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> FlowKt.first(migrated.analyzesResultDao().getAll(), cont));
        }).get();
        // The open database must now report version 20.
        assertEquals(20, io.submit(() -> migrated.getOpenHelper().getReadableDatabase().getVersion()).get().intValue());
        assertEquals(1, rows.size());
        assertEquals(42, rows.get(0).pid);
        migrated.close();
        io.shutdown();
    }
}
