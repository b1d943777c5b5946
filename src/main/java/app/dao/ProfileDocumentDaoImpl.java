/*
 * Keeps the ProfileDocuments table in Room. insert clears the table and then writes the new list
 * inside one outer transaction. update adds or replaces rows, and deleteAll empties the table.
 * getAll streams the full table as a Flow, and count returns the number of rows. The insertion
 * adapter and the shared DELETE statement are created once in the constructor and reused by every
 * call. All write methods block the calling thread.
 */
package app.dao;

import android.database.Cursor;

import app.entity.ProfileDocumentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProfileDocumentDaoImpl implements ItemDao {
    public final androidx.room.RoomDatabase __db;
    public final ProfileDocumentDeleteAllQuery __deleteAdapterOfProfileDocumentDeleteAllQuery;
    public final ProfileDocumentInsertAdapter __insertAdapterOfProfileDocumentInsertAdapter;

    public ProfileDocumentDaoImpl(androidx.room.RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfProfileDocumentInsertAdapter = new ProfileDocumentInsertAdapter(roomDatabase);
        this.__deleteAdapterOfProfileDocumentDeleteAllQuery = new ProfileDocumentDeleteAllQuery(roomDatabase);
    }

    // Replaces all stored documents with the given list in one transaction.
    @Override
    public final void insert(List<ProfileDocumentEntity> list) {
        // deleteAll and update each open a nested transaction. On Android nested transactions
        // commit only with the outermost one, so if either step throws, the whole replace rolls
        // back and the old rows remain.
        this.__db.beginTransaction();
        try {
            deleteAll();
            // This must run after the delete. Example: stored ids are 1 and 2, and the list holds
            // 2 and 3. After the delete and insert, the table holds 2 and 3. update alone would
            // have kept 1 and replaced 2.
            update(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void update(List<ProfileDocumentEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs INSERT OR REPLACE once per item, so an entry whose id is already stored
            // replaces that row. An empty list commits with no change.
            this.__insertAdapterOfProfileDocumentInsertAdapter.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Empties ProfileDocuments in its own transaction. When called from insert, that transaction
     * nests inside the outer one.
     */
    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is compiled once and must be released after each use so later calls
        // can acquire it again.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.__deleteAdapterOfProfileDocumentDeleteAllQuery.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__deleteAdapterOfProfileDocumentDeleteAllQuery.release(statement);
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<List<ProfileDocumentEntity>> getAll() {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ProfileDocuments", 0);
        // Re-runs call() each time ProfileDocuments is invalidated, including after insert, update
        // or deleteAll. The false flag means the read runs without a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"ProfileDocuments"}, new Callable<List<ProfileDocumentEntity>>() {
            @Override
            public void finalize() {
                // Every re-run of call() reuses the query, so it is released only when the
                // callable is finalized.
                query.release();
            }

            @Override
            public List<ProfileDocumentEntity> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(ProfileDocumentDaoImpl.this.__db, query, false);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int dateCreatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateCreated");
                    int dateModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dateModified");
                    int pidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pid");
                    int statusIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "statusId");
                    int dataJsonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dataJson");
                    int readOnlyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "readOnly");
                    int commentAuthorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentAuthor");
                    int commentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comment");
                    int filesJsonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesJson");
                    int typeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
                    // Sized to the row count. An empty table gives an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // readOnly is stored as an integer, and any nonzero value reads back as
                        // true. id is read as an int and pid as a long, neither with a null check.
                        // The other columns map SQL NULL to null.
                        arrayList.add(new ProfileDocumentEntity(cursor.getInt(idIndex), cursor.isNull(dateCreatedIndex) ? null : cursor.getString(dateCreatedIndex), cursor.isNull(dateModifiedIndex) ? null : cursor.getString(dateModifiedIndex), cursor.getLong(pidIndex), cursor.isNull(statusIdIndex) ? null : cursor.getString(statusIdIndex), cursor.isNull(dataJsonIndex) ? null : cursor.getString(dataJsonIndex), cursor.getInt(readOnlyIndex) != 0, cursor.isNull(commentAuthorIndex) ? null : cursor.getString(commentAuthorIndex), cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex), cursor.isNull(filesJsonIndex) ? null : cursor.getString(filesJsonIndex), cursor.isNull(typeIdIndex) ? null : cursor.getString(typeIdIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public final int count() {
        // Blocking one-shot read on the calling thread.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ProfileDocuments", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false);
        try {
            // COUNT(*) yields one row, so the 0 fallback applies only if the cursor has no rows at
            // all. The query is released right away because it is used only once.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
