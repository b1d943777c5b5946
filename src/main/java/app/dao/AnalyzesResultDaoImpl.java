/*
 * Stores and observes DocumentEntity rows in the AnalyzesResultCopy table using hand-written Room
 * plumbing. getAll hands back a Flow that Room re-queries after each change to that table, mapping
 * every cursor row into an entity. replaceAll wraps the blocking clearTable and insertAll in one
 * outer transaction, so the wipe and the refill commit together. Both helpers run through the
 * insert and delete statement classes created in the constructor on the same database.
 */
package app.dao;

import android.database.Cursor;

import app.entity.DocumentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AnalyzesResultDaoImpl implements AnalyzesResultDao {
    public final androidx.room.RoomDatabase database;
    public final AnalyzesResultInsert insertAdapter;
    public final AnalyzesResultDelete deleteAdapter;

    public AnalyzesResultDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new AnalyzesResultInsert(database);
        this.deleteAdapter = new AnalyzesResultDelete(database);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<DocumentEntity>> getAll() {
        // Built once per getAll call with no bind arguments, and reused by every re-run of the
        // Flow's callable.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                "SELECT * FROM AnalyzesResultCopy", 0);

        // Room re-runs call each time the AnalyzesResultCopy table is invalidated, so a collector
        // gets a fresh full list after every write to it. The false argument means the read is not
        // wrapped in a transaction.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"AnalyzesResultCopy"},
                new Callable() {
                    @Override
                    public Object call() throws Exception {
                        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
                        try {
                            // Indices are resolved by name once, before the loop.
                            // getColumnIndexOrThrow throws if any of these columns is absent, so
                            // the read fails rather than mapping the wrong data.
                            int colId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int colExtId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "extId");
                            int colPid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pid");
                            int colCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                            int colModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                            int colTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dataJson");
                            int colStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                            int colCommentAuthor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentAuthor");
                            int colComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                            int colFilesJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesJson");
                            int colReadOnly = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "readonly");

                            List<DocumentEntity> result = new ArrayList<>(cursor.getCount());

                            while (cursor.moveToNext()) {
                                int entryId = cursor.getInt(colId);
                                // isNull is checked first because Cursor.getInt on NULL is
                                // implementation-defined. This keeps a missing extId as null
                                // instead of a possible 0.
                                Integer extId = cursor.isNull(colExtId) ? null : cursor.getInt(colExtId);
                                long pid = cursor.getLong(colPid);
                                String dateCreated = cursor.isNull(colCreated) ? null : cursor.getString(colCreated);
                                String dateModified = cursor.isNull(colModified) ? null : cursor.getString(colModified);
                                String title = cursor.isNull(colTitle) ? null : cursor.getString(colTitle);
                                String status = cursor.isNull(colStatus) ? null : cursor.getString(colStatus);
                                String commentAuthor = cursor.isNull(colCommentAuthor) ? null : cursor.getString(colCommentAuthor);
                                String comment = cursor.isNull(colComment) ? null : cursor.getString(colComment);
                                String filesJson = cursor.isNull(colFilesJson) ? null : cursor.getString(colFilesJson);
                                // Stored as an integer: 0 maps to false, and any other value, such
                                // as 1, maps to true.
                                boolean readOnly = cursor.getInt(colReadOnly) != 0;

                                DocumentEntity doc = new DocumentEntity(
                                        entryId,
                                        extId,
                                        pid,
                                        dateCreated,
                                        dateModified,
                                        title,
                                        status,
                                        commentAuthor,
                                        comment,
                                        filesJson,
                                        readOnly
                                );

                                result.add(doc);
                            }

                            return result;
                        } finally {
                            cursor.close();
                        }
                    }

                    @Override
                    public void finalize() {
                        // Released only when the callable is finalized, because call runs again on
                        // every invalidation and needs the query each time.
                        query.release();
                    }
                });
    }

    public void insertAll(List<DocumentEntity> docs) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Binds and executes one insert per element. An empty list writes nothing but still
            // commits.
            this.insertAdapter.insert(docs);
            this.database.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; if an insert throws, the whole
            // batch rolls back.
            this.database.endTransaction();
        }
    }

    public void clearTable() {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement goes back to its adapter even when the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    @Override
    public void replaceAll(List<DocumentEntity> docs) {
        // Opens the outer transaction. The transactions begun inside clearTable and insertAll nest
        // in it, so the delete and the inserts become visible together, and a failure in either
        // leaves the old rows in place.
        this.database.beginTransaction();
        try {
            this.clearTable();
            this.insertAll(docs);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
