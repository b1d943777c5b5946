/*
 * Reads and writes the Clinics table through Room. The blocking clearAll and insertAll wrap their
 * shared statement or insertion adapter in an explicit transaction and refuse to run inside a
 * suspending transaction. isEmpty runs a one-shot query as a suspend call, and observeAll returns
 * a Flow that re-queries whenever Clinics changes. replaceAll hands a DaoCallWrapper to Room's
 * withTransaction. All members share the one RoomDatabase given to the constructor, and the two
 * statement helpers are created once there and reused on every call.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.ClinicEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ClinicDaoImpl implements ScheduleDao {

    /**
     * Database that every query, transaction and statement helper here runs against; set once in
     * the constructor.
     */
    public final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR ABORT statement for ClinicEntity rows; only insertAll uses
     * it.
     */
    public final ClinicInsertAdapter __insertionAdapterOfClinicEntity;

    /**
     * Shared DELETE statement; each acquire must be matched by a release so the statement can be
     * reused.
     */
    public final ClinicClearAdapter __preparedStmtOfClearAll;

    public final void clearAll() {
        // Room rejects a blocking call made from inside a suspending transaction, and checking
        // first makes that case fail before a statement is acquired.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        // The delete runs in a transaction: setTransactionSuccessful lets endTransaction commit
        // it, and if executeUpdateDelete throws, endTransaction rolls it back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally, so a failed delete still returns the shared statement for the
            // next call.
            __preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public final Object isEmpty(Continuation<? super Boolean> $completion) {
        // NOT EXISTS yields 1 for an empty table and 0 otherwise, so the single column maps
        // straight to the answer; for example, no clinics gives 1, which gives true.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT NOT EXISTS(SELECT 1 FROM Clinics)", 0);
        // Cancelling the calling coroutine triggers this signal, so Room can stop the query while
        // it runs.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag means this single read runs without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public final Boolean call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                Boolean _result;
                try {
                    // Starts as null and stays null only when there is no first row or the value
                    // is NULL.
                    _result = null;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp != null) {
                            // Any non-zero value means empty: 1 gives true and 0 gives false.
                            _result = _tmp.intValue() != 0;
                        }
                    }
                } finally {
                    // This query object is single-use, so it is released right after the one read,
                    // even when the read fails.
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        }, $completion);
    }

    /**
     * Inserts the whole list in one transaction. Because the adapter uses INSERT OR ABORT, a
     * constraint violation on any clinic throws, setTransactionSuccessful is skipped, and
     * endTransaction rolls back the rows already inserted from the same list.
     */
    public final void insertAll(List<ClinicEntity> clinics) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfClinicEntity.insert(clinics);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Both statement helpers are created once against the same database, so every call reuses
     * them.
     */
    public ClinicDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfClinicEntity = new ClinicInsertAdapter(__db);
        this.__preparedStmtOfClearAll = new ClinicClearAdapter(__db);
    }

    @Override
    public final Flow<List<ClinicEntity>> observeAll() {
        // Acquired once and reused by every re-run of the Flow, so it is released only in finalize
        // below and not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Clinics", 0);
        // Room re-runs the callable and emits a new list each time the Clinics table is
        // invalidated. The true flag matches the explicit transaction that the callable opens
        // itself.
        return CoroutinesRoom.createFlow(__db, true, new String[]{"Clinics"}, new Callable<List<ClinicEntity>>() {
            @Override
            public final List<ClinicEntity> call() {
                // Reading inside a transaction keeps the rows consistent while the cursor is
                // walked; the outer finally ends the transaction whatever happens.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false);
                    try {
                        // Column positions are looked up by name on each run, and a missing column
                        // throws IllegalArgumentException before any row is read.
                        final int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfOrdinal = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfTitleShort = CursorUtil.getColumnIndexOrThrow(_cursor, "titleShort");
                        final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
                        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                        final int _cursorIndexOfNearestSubway = CursorUtil.getColumnIndexOrThrow(_cursor, "nearestSubway");
                        final int _cursorIndexOfSubway = CursorUtil.getColumnIndexOrThrow(_cursor, "subway");
                        final int _cursorIndexOfSubwayColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "subwayColorHex");
                        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                        final int _cursorIndexOfWorkTimesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "workTimesJson");
                        // Sized from the row count so the list need not grow; an empty table gives
                        // an empty list, never null.
                        final List<ClinicEntity> _result = new ArrayList<ClinicEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            // Numeric columns are read without a NULL check, while each text
                            // column is checked with isNull so that SQL NULL becomes Java null.
                            final long _tmpClinicId = _cursor.getLong(_cursorIndexOfClinicId);
                            final int _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
                            final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpTitleShort = _cursor.isNull(_cursorIndexOfTitleShort) ? null : _cursor.getString(_cursorIndexOfTitleShort);
                            // Stored as an integer: 0 gives false, and any other value, such as 1,
                            // gives true.
                            final boolean _tmpAvailable = _cursor.getInt(_cursorIndexOfAvailable) != 0;
                            final String _tmpPhoneNumber = _cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber);
                            final String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                            final double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                            final double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                            final String _tmpNearestSubway = _cursor.isNull(_cursorIndexOfNearestSubway) ? null : _cursor.getString(_cursorIndexOfNearestSubway);
                            final String _tmpSubway = _cursor.isNull(_cursorIndexOfSubway) ? null : _cursor.getString(_cursorIndexOfSubway);
                            final String _tmpSubwayColorHex = _cursor.isNull(_cursorIndexOfSubwayColorHex) ? null : _cursor.getString(_cursorIndexOfSubwayColorHex);
                            final String _tmpTags;
                            if (_cursor.isNull(_cursorIndexOfTags)) {
                                _tmpTags = null;
                            } else {
                                _tmpTags = _cursor.getString(_cursorIndexOfTags);
                            }
                            final String _tmpWorkTimesJson;
                            if (_cursor.isNull(_cursorIndexOfWorkTimesJson)) {
                                _tmpWorkTimesJson = null;
                            } else {
                                _tmpWorkTimesJson = _cursor.getString(_cursorIndexOfWorkTimesJson);
                            }
                            // Constructor arguments follow the column order of the insert adapter,
                            // with id first and workTimesJson last.
                            _result.add(new ClinicEntity(_tmpClinicId, _tmpOrdinal, _tmpTitle, _tmpTitleShort, _tmpAvailable, _tmpPhoneNumber, _tmpAddress, _tmpLatitude, _tmpLongitude, _tmpNearestSubway, _tmpSubway, _tmpSubwayColorHex, _tmpTags, _tmpWorkTimesJson));
                        }
                        // Marked successful only after every row is mapped; a mapping error leaves
                        // it unmarked, and endTransaction rolls back the read-only transaction.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Runs when the callable is garbage-collected, returning the query object once no
            // further re-run can use it.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Suspend replacement of the clinic list: Room's withTransaction runs the DaoCallWrapper built
     * from this DAO, the list and kind 0 in one suspending transaction, and resumes $completion
     * when that transaction commits or fails.
     */
    public final Object replaceAll(List<ClinicEntity> clinics, Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(__db, new DaoCallWrapper(this, clinics, 0), $completion);
    }
}
