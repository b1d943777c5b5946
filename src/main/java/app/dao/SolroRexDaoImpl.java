/*
 * Implements SolroRexDao with Room for the SolroRex table. The constructor builds one insert
 * adapter and one delete statement on the same database, and every method reuses them. replaceAll
 * runs clearAll and then insertAll inside a transaction it opens itself. observeAll gives Room a
 * callable that turns each cursor row into a DocumentDraftEntity, while clearAll and insertAll
 * each assert that they are not inside a suspending transaction.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.DocumentDraftEntity;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the SolroRex table, offering whole-table replace, clear, batch insert and an
 * observable query.
 */
@SuppressWarnings("unchecked")
public final class SolroRexDaoImpl implements SolroRexDao {
    /**
     * Database shared with the adapter and statement below. Every transaction in this class begins
     * and ends on it, which lets the inner calls join an outer one.
     */
    public final RoomDatabase __db;

    /**
     * Built on the same database as __db, so its inserts run inside whichever transaction is open
     * on it.
     */
    public final SolroRexInsertAdapter insertAdapter;

    /**
     * Kept for the object's lifetime so that clearAll can acquire the compiled delete on each call
     * instead of building new SQL.
     */
    public final SolroRexClearStatement clearStatement;

    public SolroRexDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.insertAdapter = new SolroRexInsertAdapter(__db);
        this.clearStatement = new SolroRexClearStatement(__db);
    }

    /**
     * Clear and insert share one outer transaction, so readers see either the old rows or the new
     * ones. A failed insert rolls back the delete as well.
     */
    @Override
    public final void replaceAll(List<DocumentDraftEntity> items) {
        // With an empty list the delete still runs and nothing is inserted, so replaceAll of an
        // empty list leaves the table empty.
        this.__db.beginTransaction();
        try {
            // clearAll and insertAll open nested transactions. Any inner one that fails to mark
            // success makes the outer transaction roll back.
            clearAll();
            insertAll(items);
            // Skipped when either call throws. The finally block then ends the transaction without
            // this mark, which undoes the delete.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the beginTransaction above is matched by exactly
            // one endTransaction.
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes every row in SolroRex through the shared statement, in its own transaction.
     */
    public final void clearAll() {
        // Room rejects a blocking call made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // acquire hands back the compiled delete that the shared statement keeps, when that
        // statement is not already in use.
        SupportSQLiteStatement _stmt = this.clearStatement.acquire();
        this.__db.beginTransaction();
        try {
            // The count of deleted rows is discarded. An empty table deletes zero rows, and the
            // transaction still commits.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released after the transaction ends so the shared statement can be
            // reused, even if the delete throws.
            this.clearStatement.release(_stmt);
        }
    }

    /**
     * Inserts every item in one transaction. A row whose primary key already exists is replaced,
     * not rejected.
     */
    public final void insertAll(List<DocumentDraftEntity> items) {
        // Checked before beginTransaction, so a refused call opens no transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs bind and the INSERT OR REPLACE once per item. If two items share entryId 5, the
            // second overwrites the first and one row remains.
            this.insertAdapter.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The flow re-runs the query each time the SolroRex table is invalidated. The last element
     * is the list of all rows, and it is empty when the table is empty.
     */
    @Override
    public final Flow<List<DocumentDraftEntity>> observeAll() {
        // Every column is selected and then looked up by name below, so the order of the table's
        // columns does not matter.
        final String _sql = "SELECT * FROM SolroRex";
        // Zero bind arguments, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array names only SolroRex, so writes to other tables never trigger a new
        // query.
        return CoroutinesRoom.createFlow(__db, false, new String[] { "SolroRex" }, new Callable<List<DocumentDraftEntity>>() {
            @Override
            public List<DocumentDraftEntity> call() {
                // The query runs outside a transaction, so each emission reads the table as one
                // snapshot.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Indexes are resolved by name once per run, before the loop. A missing column
                    // makes getColumnIndexOrThrow throw, which fails that run instead of filling
                    // the wrong fields.
                    final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfExtId = CursorUtil.getColumnIndexOrThrow(_cursor, "extId");
                    final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
                    final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
                    // The entity's title field is read from the dataJson column, the same mapping
                    // the insert adapter uses.
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCommentAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "commentAuthor");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfFilesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "filesJson");
                    final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "readonly");
                    // The initial capacity is set from the cursor row count so the list does not
                    // need to grow.
                    final List<DocumentDraftEntity> _result = new ArrayList<DocumentDraftEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so an empty result skips the loop
                    // and returns the empty list created above.
                    while (_cursor.moveToNext()) {
                        final DocumentDraftEntity _item;
                        final int _tmpEntryId;
                        _tmpEntryId = _cursor.getInt(_cursorIndexOfEntryId);
                        final Integer _tmpExtId;
                        // A SQL NULL in extId becomes a null Integer, because getInt would return
                        // 0 instead.
                        if (_cursor.isNull(_cursorIndexOfExtId)) {
                            _tmpExtId = null;
                        } else {
                            _tmpExtId = _cursor.getInt(_cursorIndexOfExtId);
                        }
                        final long _tmpPid;
                        // pid is read as a long, matching the bindLong the insert adapter uses for
                        // column 3.
                        _tmpPid = _cursor.getLong(_cursorIndexOfPid);
                        final String _tmpDateCreated;
                        // Each text column repeats the isNull branch used for extId, through
                        // filesJson, so SQL NULL stays a Java null.
                        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                            _tmpDateCreated = null;
                        } else {
                            _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
                        }
                        final String _tmpDateModified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDateModified = null;
                        } else {
                            _tmpDateModified = _cursor.getString(_cursorIndexOfDateModified);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpCommentAuthor;
                        if (_cursor.isNull(_cursorIndexOfCommentAuthor)) {
                            _tmpCommentAuthor = null;
                        } else {
                            _tmpCommentAuthor = _cursor.getString(_cursorIndexOfCommentAuthor);
                        }

                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }

                        final String _tmpFilesJson;
                        if (_cursor.isNull(_cursorIndexOfFilesJson)) {
                            _tmpFilesJson = null;
                        } else {
                            _tmpFilesJson = _cursor.getString(_cursorIndexOfFilesJson);
                        }
                        final boolean _tmpReadOnly;
                        final int _tmp;
                        // A NULL readonly column reads as 0 here and so becomes false.
                        _tmp = _cursor.getInt(_cursorIndexOfReadOnly);
                        // Any nonzero value reads as true, matching the 1/0 the insert adapter
                        // writes.
                        _tmpReadOnly = _tmp != 0;
                        // Values go in the order they were read, with the dataJson text passed in
                        // the title position.
                        _item = new DocumentDraftEntity(_tmpEntryId,_tmpExtId,_tmpPid,_tmpDateCreated,_tmpDateModified,_tmpTitle,_tmpStatus,_tmpCommentAuthor,_tmpComment,_tmpFilesJson,_tmpReadOnly);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so that a failing column lookup or read still frees the
                    // cursor. The query object stays open for later runs.
                    _cursor.close();
                }
            }

            // The query object is released only when the callable is finalized, because every new
            // emission reuses it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
