/*
 * Room DAO for PrescriptionsSchedule rows, with every method a suspend call run through
 * CoroutinesRoom.execute. getById reads one row by scheduleId with a cancellable one-shot query.
 * insert and insertAll write through the INSERT OR REPLACE adapter, each inside its own
 * transaction, and deleteAll clears the table with the shared DELETE statement. The database and
 * the statement helpers are created once in the constructor and shared by all calls.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.PrescriptionScheduleEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PrescriptionScheduleDao implements RecordDao {

    public final RoomDatabase __db;

    public final PrescriptionScheduleInsertAdapter __insertionAdapterOfPrescriptionScheduleEntity;

    public final PrescriptionScheduleUpdateAdapter __updateAdapterOfPrescriptionScheduleEntity;

    /**
     * Shared DELETE statement; deleteAll acquires it per call and always releases it.
     */
    public final PrescriptionScheduleClearAdapter __preparedStmtOfDeleteAll;

    public PrescriptionScheduleDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPrescriptionScheduleEntity = new PrescriptionScheduleInsertAdapter(__db);
        this.__updateAdapterOfPrescriptionScheduleEntity = new PrescriptionScheduleUpdateAdapter(__db);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAll = new PrescriptionScheduleClearAdapter(__db);
    }

    @Override
    public Object getById(long scheduleId,
            Continuation<? super PrescriptionScheduleEntity> $completion) {
        final String _sql = "SELECT * FROM PrescriptionsSchedule WHERE scheduleId = ?";
        // The query has one parameter, so acquire reserves one binding slot, and slot 1 gets the
        // id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, scheduleId);
        // Cancelling the calling coroutine triggers this signal, so Room can stop the query in
        // progress.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag runs the read without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PrescriptionScheduleEntity>() {
            @Override
            public PrescriptionScheduleEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Columns are found by name, and a missing column throws before the row is
                    // read.
                    final int _cursorIndexOfPrescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "prescriptionId");
                    final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
                    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "dosage");
                    final int _cursorIndexOfStartTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeInMillis");
                    final PrescriptionScheduleEntity _result;
                    // Only the first matching row is mapped. The update adapter matches rows on
                    // prescriptionId and scheduleId together, so when several rows share this
                    // scheduleId the rest are ignored, and no match gives null.
                    if (_cursor.moveToFirst()) {
                        // prescriptionId, scheduleId and startTimeInMillis are read as primitives.
                        // subtitle, date, dosage and dayOfWeek map NULL to null, with dayOfWeek
                        // boxed as Integer.
                        final long _tmpPrescriptionId;
                        _tmpPrescriptionId = _cursor.getLong(_cursorIndexOfPrescriptionId);
                        final long _tmpScheduleId;
                        _tmpScheduleId = _cursor.getLong(_cursorIndexOfScheduleId);
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final Integer _tmpDayOfWeek;
                        if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
                            _tmpDayOfWeek = null;
                        } else {
                            _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final String _tmpDosage;
                        if (_cursor.isNull(_cursorIndexOfDosage)) {
                            _tmpDosage = null;
                        } else {
                            _tmpDosage = _cursor.getString(_cursorIndexOfDosage);
                        }
                        final long _tmpStartTimeInMillis;
                        _tmpStartTimeInMillis = _cursor.getLong(_cursorIndexOfStartTimeInMillis);
                        _result = new PrescriptionScheduleEntity(_tmpPrescriptionId,_tmpScheduleId,_tmpSubtitle,_tmpDayOfWeek,_tmpDate,_tmpDosage,_tmpStartTimeInMillis);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // This query is single-use, so it is released together with the cursor right
                    // after the read, whether or not the read succeeded.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(PrescriptionScheduleEntity event,
            Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // One entity is written in its own transaction; with OR REPLACE, a row that
                    // clashes on a unique or primary key is overwritten instead of throwing.
                    __insertionAdapterOfPrescriptionScheduleEntity.insert(event);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(List<PrescriptionScheduleEntity> events,
            Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list commits together; an exception from any entity skips
                    // setTransactionSuccessful, and endTransaction rolls back every row of the
                    // batch.
                    __insertionAdapterOfPrescriptionScheduleEntity.insert(events);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired outside the transaction and released in finally, so the shared
                // statement is always returned.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Marks the delete for commit; an exception before this point leaves the table
                    // unchanged.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }
}
