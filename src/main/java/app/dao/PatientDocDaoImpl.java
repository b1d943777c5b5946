/*
 * Stores and observes DocumentVersionEntity rows in the PatientDoc table using hand-written Room
 * plumbing. observeAll hands back a Flow that Room re-queries after each change to that table,
 * listing rows by descending id and mapping each cursor row into an entity. replaceAll wraps the
 * blocking clearTable and insertAll in one outer transaction, so the wipe and the refill commit
 * together. Both helpers run through the insert and delete statement classes created in the
 * constructor on the same database.
 */
package app.dao;

import android.database.Cursor;

import app.entity.DocumentVersionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PatientDocDaoImpl implements ReplaceableListDao {
    public final androidx.room.RoomDatabase database;
    public final PatientDocInsert insertAdapter;
    public final PatientDocDelete deleteAdapter;

    public PatientDocDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PatientDocInsert(database);
        this.deleteAdapter = new PatientDocDelete(database);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<DocumentVersionEntity>> observeAll() {
        // ORDER BY id DESC puts the highest id first: ids 3, 7 and 5 come back as 7, 5, 3. The
        // query is built once per observeAll call and reused on each re-run.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                "SELECT * FROM PatientDoc ORDER BY id DESC", 0);

        // Room re-runs call whenever PatientDoc is invalidated, so collectors get a full new list
        // after each write. The false argument means the read is not wrapped in a transaction.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"PatientDoc"},
                new Callable() {
                    @Override
                    public Object call() throws Exception {
                        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
                        try {
                            // Indices are resolved by name before the loop; getColumnIndexOrThrow
                            // throws if any column is missing, which fails the read.
                            int colId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int colExtId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "extId");
                            int colPid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pid");
                            int colCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                            int colModified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                            int colDataJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dataJson");
                            int colStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                            int colCommentAuthor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentAuthor");
                            int colComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                            int colFilesJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesJson");
                            int colReadOnly = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "readonly");

                            List<DocumentVersionEntity> result = new ArrayList<>(cursor.getCount());

                            while (cursor.moveToNext()) {
                                int entryId = cursor.getInt(colId);
                                // isNull guards the boxed extId because Cursor.getInt on NULL is
                                // implementation-defined. A missing value stays null rather than
                                // becoming a possible 0.
                                Integer extId = cursor.isNull(colExtId) ? null : cursor.getInt(colExtId);
                                long pid = cursor.getLong(colPid);
                                String dateCreated = cursor.isNull(colCreated) ? null : cursor.getString(colCreated);
                                String dateModified = cursor.isNull(colModified) ? null : cursor.getString(colModified);
                                String title = cursor.isNull(colDataJson) ? null : cursor.getString(colDataJson);
                                String status = cursor.isNull(colStatus) ? null : cursor.getString(colStatus);
                                String commentAuthor = cursor.isNull(colCommentAuthor) ? null : cursor.getString(colCommentAuthor);
                                String comment = cursor.isNull(colComment) ? null : cursor.getString(colComment);
                                String filesJson = cursor.isNull(colFilesJson) ? null : cursor.getString(colFilesJson);
                                // Only an integer 0 maps to false; 1 or any other nonzero value
                                // gives true.
                                boolean readOnly = cursor.getInt(colReadOnly) != 0;

                                DocumentVersionEntity doc = new DocumentVersionEntity(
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
                        // Released only when the callable is finalized, since each invalidation
                        // re-runs call with this same query.
                        query.release();
                    }
                });
    }

    public void insertAll(List<DocumentVersionEntity> docs) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One bound insert per element; an empty list inserts nothing but still commits.
            this.insertAdapter.insert(docs);
            this.database.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; an exception from any insert
            // rolls back the whole batch.
            this.database.endTransaction();
        }
    }

    public void clearTable() {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement returns to its adapter even if the delete throws.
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
    public void replaceAll(List<DocumentVersionEntity> docs) {
        // Outer transaction: the transactions begun in clearTable and insertAll nest inside it, so
        // the delete and the inserts become visible together. A failure in either leaves the old
        // rows in place.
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
