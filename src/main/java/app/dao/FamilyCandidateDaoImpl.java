package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.entity.FamilyCandidatesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * FamilyCandidates access whose calls run through the continuation instead of blocking the caller.
 */
public final class FamilyCandidateDaoImpl implements FamilyCandidateDao {
    public final g2.u_2 __db;
    public final FamilyCandidateDeleteAllQuery __deleteAdapterOfFamilyCandidateDeleteAllQuery;
    public final FamilyCandidateInsertAdapter __insertAdapterOfFamilyCandidateInsertAdapter;

    public FamilyCandidateDaoImpl(g2.u_2 roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfFamilyCandidateInsertAdapter = new FamilyCandidateInsertAdapter(roomDatabase);
        new AtomicBoolean(false);
        this.__deleteAdapterOfFamilyCandidateDeleteAllQuery = new FamilyCandidateDeleteAllQuery(roomDatabase);
    }

    @Override
    public Object insert(final FamilyCandidatesEntity familyCandidatesEntity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The write runs in its own transaction inside the callable; an existing pid is replaced.
        return g2.h_2.g(this.__db, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                FamilyCandidateDaoImpl.this.__db.c();
                try {
                    FamilyCandidateDaoImpl.this.__insertAdapterOfFamilyCandidateInsertAdapter.g(familyCandidatesEntity);
                    FamilyCandidateDaoImpl.this.__db.p();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    FamilyCandidateDaoImpl.this.__db.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return g2.h_2.g(this.__db, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The borrowed statement is released in finally after the transaction ends.
                k2.f_2 statement = FamilyCandidateDaoImpl.this.__deleteAdapterOfFamilyCandidateDeleteAllQuery.a();
                FamilyCandidateDaoImpl.this.__db.c();
                try {
                    statement.C();
                    FamilyCandidateDaoImpl.this.__db.p();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    FamilyCandidateDaoImpl.this.__db.l();
                    FamilyCandidateDaoImpl.this.__deleteAdapterOfFamilyCandidateDeleteAllQuery.d(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(kotlin.coroutines.Continuation<? super List<FamilyCandidatesEntity>> continuation) {
        // A one-shot query, so it is freed in the finally block once read, not in finalize as the
        // observable queries are.
        final g2.z_2 query = g2.z_2.a("SELECT * FROM FamilyCandidates", 0);
        // Passes a fresh CancellationSignal with the query.
        return g2.h_2.h(this.__db, false, new CancellationSignal(), new Callable<List<FamilyCandidatesEntity>>() {
            @Override
            public List<FamilyCandidatesEntity> call() {
                Cursor cursor = i2.c_2.b(FamilyCandidateDaoImpl.this.__db, query, false);
                try {
                    int pidIndex = i2.b_2.b(cursor, "pid");
                    int firstNameIndex = i2.b_2.b(cursor, "first_name");
                    int avatarIndex = i2.b_2.b(cursor, "avatar");
                    int avatarMiniIndex = i2.b_2.b(cursor, "avatar_mini");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The avatar, avatar_mini and first_name columns may be NULL and map to
                        // null.
                        arrayList.add(new FamilyCandidatesEntity(cursor.getLong(pidIndex), cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex), cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex), cursor.isNull(avatarMiniIndex) ? null : cursor.getString(avatarMiniIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.b();
                }
            }
        }, continuation);
    }
}
