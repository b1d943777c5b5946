/*
 * Implements the family-candidate store on Room with suspending calls. insert and deleteAll each
 * hand a Callable to CoroutinesRoom.execute, which runs it and resumes the continuation with Unit.
 * getAll reads every row once into a list. Writes go through the insertion adapter or the shared
 * DELETE statement, each inside its own transaction. All three methods share the RoomDatabase
 * given to the constructor.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entity.FamilyCandidatesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FamilyCandidateDaoImpl implements FamilyCandidateDao {
    public final androidx.room.RoomDatabase __db;
    /**
     * Shared compiled DELETE, acquired for each deleteAll call and released afterward.
     */
    public final FamilyCandidateDeleteAllQuery __deleteAdapterOfFamilyCandidateDeleteAllQuery;
    public final FamilyCandidateInsertAdapter __insertAdapterOfFamilyCandidateInsertAdapter;

    public FamilyCandidateDaoImpl(androidx.room.RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfFamilyCandidateInsertAdapter = new FamilyCandidateInsertAdapter(roomDatabase);
        new AtomicBoolean(false);
        this.__deleteAdapterOfFamilyCandidateDeleteAllQuery = new FamilyCandidateDeleteAllQuery(roomDatabase);
    }

    @Override
    public Object insert(final FamilyCandidatesEntity familyCandidatesEntity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The true flag asks Room to run this write as a transaction. The returned Object is
        // either the Unit result or the coroutine suspension marker.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // setTransactionSuccessful is reached only if the adapter insert returns, so a
                // failure rolls the row back in endTransaction.
                FamilyCandidateDaoImpl.this.__db.beginTransaction();
                try {
                    FamilyCandidateDaoImpl.this.__insertAdapterOfFamilyCandidateInsertAdapter.insert(familyCandidatesEntity);
                    FamilyCandidateDaoImpl.this.__db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    FamilyCandidateDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Deletes every FamilyCandidates row. Calling it on an empty table simply affects zero
        // rows.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The compiled DELETE is borrowed before the transaction and handed back in
                // finally. That way the next call can reuse it even when the delete throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = FamilyCandidateDaoImpl.this.__deleteAdapterOfFamilyCandidateDeleteAllQuery.acquire();
                FamilyCandidateDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    FamilyCandidateDaoImpl.this.__db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    FamilyCandidateDaoImpl.this.__db.endTransaction();
                    // Release comes after endTransaction so the statement is returned on both the
                    // success and the failure path.
                    FamilyCandidateDaoImpl.this.__deleteAdapterOfFamilyCandidateDeleteAllQuery.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(kotlin.coroutines.Continuation<? super List<FamilyCandidatesEntity>> continuation) {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM FamilyCandidates", 0);
        // The false flag means the read runs without a surrounding transaction.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<FamilyCandidatesEntity>>() {
            @Override
            public List<FamilyCandidatesEntity> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(FamilyCandidateDaoImpl.this.__db, query, false);
                try {
                    int pidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pid");
                    int firstNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
                    int avatarIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    int avatarMiniIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatar_mini");
                    // Capacity is sized to the row count. An empty table yields an empty list
                    // rather than null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // pid is read as a long with no null check. The other three columns map
                        // SQL NULL to null.
                        arrayList.add(new FamilyCandidatesEntity(cursor.getLong(pidIndex), cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex), cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex), cursor.isNull(avatarMiniIndex) ? null : cursor.getString(avatarMiniIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // This read runs once, unlike a Flow, so the query is released here together
                    // with the cursor.
                    query.release();
                }
            }
        }, continuation);
    }
}
