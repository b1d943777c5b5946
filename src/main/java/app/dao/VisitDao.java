/*
 * Reads and writes VisitEntity rows in the Visits table through Room. The constructor builds two
 * helpers over the shared database: an insert adapter for batch inserts and a reusable DELETE
 * statement. replaceAll runs the delete and then the insert inside one outer transaction. The
 * blocking reads build a fresh query per call, map each cursor row column by column into a
 * VisitEntity, and then close the cursor and release the query, while observeAll keeps its query
 * for as long as the returned Flow's Callable lives.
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
import app.entity.VisitEntity;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class VisitDao implements DeductionDao {
    /**
     * Shared by every method and by both helpers; all transactions begin and end on this database.
     */
    public final RoomDatabase __db;

    /**
     * Built once per DAO and reused by every insertAll call.
     */
    public final VisitInsertAdapter visitInsertAdapter;

    /**
     * Pooled DELETE statement; clearAll hands back each statement it acquires.
     */
    public final VisitClearStatement clearStatement;

    public VisitDao(RoomDatabase __db) {
        this.__db = __db;
        this.visitInsertAdapter = new VisitInsertAdapter(__db);
        this.clearStatement = new VisitClearStatement(__db);
    }

    /**
     * Clear and insert open nested transactions inside the one begun here, so they commit
     * together. If either step throws, setTransactionSuccessful is skipped and endTransaction
     * rolls both back, so the old rows survive a failed insert. An empty list leaves the table
     * empty after commit.
     */
    @Override
    public final void replaceAll(List<VisitEntity> items) {
        this.__db.beginTransaction();
        try {
            // Order matters: clearing after inserting would delete the new rows as well.
            clearAll();
            insertAll(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void insertAll(List<VisitEntity> items) {
        // Room's check that this blocking call is not made from inside a suspending Room
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter runs its INSERT OR REPLACE once per element, so a row that conflicts
            // with an existing key replaces it instead of failing.
            this.visitInsertAdapter.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public final void clearAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the finally block after
        // it ends, so it returns to the pool even when the delete throws.
        SupportSQLiteStatement _stmt = this.clearStatement.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.clearStatement.release(_stmt);
        }
    }

    /**
     * The Flow emits the current rows and then a new list each time Room reports that the Visits
     * table changed. One query object serves every emission and is freed only in finalize.
     */
    @Override
    public final Flow<List<VisitEntity>> observeAll() {
        final String _sql = "SELECT * FROM Visits";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the query is not wrapped in a transaction; the table array names what Room
        // watches for invalidation.
        return CoroutinesRoom.createFlow(__db, false, new String[] { "Visits" }, new Callable<List<VisitEntity>>() {
            @Override
            public List<VisitEntity> call() {
                // Runs once per emission; each run opens and closes its own cursor while reusing
                // _statement.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Indices are looked up by column name once per run; a missing column throws
                    // IllegalArgumentException instead of reading the wrong one.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfCabinet = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinet");
                    final int _cursorIndexOfDoctorJson = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorJson");
                    final int _cursorIndexOfClinicJson = CursorUtil.getColumnIndexOrThrow(_cursor, "clinicJson");
                    final int _cursorIndexOfSpecialtyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "specialtyJson");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfRatingDisableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingDisableDate");
                    final int _cursorIndexOfProtocolsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolsJson");
                    final int _cursorIndexOfPrescriptionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "prescriptionsJson");
                    final int _cursorIndexOfReferralsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "referralsJson");
                    final int _cursorIndexOfAnalyzesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzesJson");
                    final int _cursorIndexOfServicesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "servicesJson");
                    // Pre-sized to the row count; an empty table yields an empty list, not null.
                    final List<VisitEntity> _result = new ArrayList<VisitEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VisitEntity _item;
                        final long _tmpId;
                        // id has no null check and is read as a primitive long.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpDate;
                        // Each nullable column is checked with isNull first, so SQL NULL stays
                        // null in the entity.
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final String _tmpCabinet;
                        if (_cursor.isNull(_cursorIndexOfCabinet)) {
                            _tmpCabinet = null;
                        } else {
                            _tmpCabinet = _cursor.getString(_cursorIndexOfCabinet);
                        }
                        final String _tmpDoctorJson;
                        if (_cursor.isNull(_cursorIndexOfDoctorJson)) {
                            _tmpDoctorJson = null;
                        } else {
                            _tmpDoctorJson = _cursor.getString(_cursorIndexOfDoctorJson);
                        }
                        final String _tmpClinicJson;
                        if (_cursor.isNull(_cursorIndexOfClinicJson)) {
                            _tmpClinicJson = null;
                        } else {
                            _tmpClinicJson = _cursor.getString(_cursorIndexOfClinicJson);
                        }
                        final String _tmpSpecialtyJson;
                        if (_cursor.isNull(_cursorIndexOfSpecialtyJson)) {
                            _tmpSpecialtyJson = null;
                        } else {
                            _tmpSpecialtyJson = _cursor.getString(_cursorIndexOfSpecialtyJson);
                        }
                        // rating is boxed so a NULL column stays null; a stored 3.5 comes back as
                        // Float 3.5f.
                        final Float _tmpRating;
                        if (_cursor.isNull(_cursorIndexOfRating)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
                        }
                        final String _tmpRatingDisableDate;
                        if (_cursor.isNull(_cursorIndexOfRatingDisableDate)) {
                            _tmpRatingDisableDate = null;
                        } else {
                            _tmpRatingDisableDate = _cursor.getString(_cursorIndexOfRatingDisableDate);
                        }
                        final String _tmpProtocolsJson;
                        if (_cursor.isNull(_cursorIndexOfProtocolsJson)) {
                            _tmpProtocolsJson = null;
                        } else {
                            _tmpProtocolsJson = _cursor.getString(_cursorIndexOfProtocolsJson);
                        }
                        final String _tmpPrescriptionsJson;
                        if (_cursor.isNull(_cursorIndexOfPrescriptionsJson)) {
                            _tmpPrescriptionsJson = null;
                        } else {
                            _tmpPrescriptionsJson = _cursor.getString(_cursorIndexOfPrescriptionsJson);
                        }
                        final String _tmpReferralsJson;
                        if (_cursor.isNull(_cursorIndexOfReferralsJson)) {
                            _tmpReferralsJson = null;
                        } else {
                            _tmpReferralsJson = _cursor.getString(_cursorIndexOfReferralsJson);
                        }
                        final String _tmpAnalyzesJson;
                        if (_cursor.isNull(_cursorIndexOfAnalyzesJson)) {
                            _tmpAnalyzesJson = null;
                        } else {
                            _tmpAnalyzesJson = _cursor.getString(_cursorIndexOfAnalyzesJson);
                        }
                        final String _tmpServicesJson;
                        if (_cursor.isNull(_cursorIndexOfServicesJson)) {
                            _tmpServicesJson = null;
                        } else {
                            _tmpServicesJson = _cursor.getString(_cursorIndexOfServicesJson);
                        }
                        // Arguments are positional, so changing the VisitEntity constructor means
                        // updating this call and the matching one in getById.
                        _item = new VisitEntity(_tmpId,_tmpDate,_tmpCabinet,_tmpDoctorJson,_tmpClinicJson,_tmpSpecialtyJson,_tmpRating,_tmpRatingDisableDate,_tmpProtocolsJson,_tmpPrescriptionsJson,_tmpReferralsJson,_tmpAnalyzesJson,_tmpServicesJson);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if mapping throws; _statement is
                    // not released because later emissions reuse it.
                    _cursor.close();
                }
            }

            // Frees the shared query only when this Callable is garbage collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking row count of Visits; it must not run inside a suspending transaction.
     */
    @Override
    public final int count() {
        final String _sql = "SELECT COUNT(*) FROM Visits";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            // COUNT(*) returns one row even for an empty table, so an empty table gives 0 from
            // getInt; the else branch covers a cursor with no rows at all.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                 _result = 0;
            }
            return _result;
        } finally {
            // Unlike observeAll, this query belongs to this call alone, so the cursor and the
            // statement are both freed before returning.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one visit by id and returns null when no row matches.
     */
    @Override
    public final VisitEntity getById(long id) {
        final String _sql = "SELECT * FROM Visits WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite placeholders are 1-based, so the single ? is bound at index 1; for id 42 the
        // query runs as WHERE id = 42.
        _statement.bindLong(_argIndex, id);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCabinet = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinet");
            final int _cursorIndexOfDoctorJson = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorJson");
            final int _cursorIndexOfClinicJson = CursorUtil.getColumnIndexOrThrow(_cursor, "clinicJson");
            final int _cursorIndexOfSpecialtyJson = CursorUtil.getColumnIndexOrThrow(_cursor, "specialtyJson");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRatingDisableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingDisableDate");
            final int _cursorIndexOfProtocolsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolsJson");
            final int _cursorIndexOfPrescriptionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "prescriptionsJson");
            final int _cursorIndexOfReferralsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "referralsJson");
            final int _cursorIndexOfAnalyzesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzesJson");
            final int _cursorIndexOfServicesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "servicesJson");
            final VisitEntity _result;
            // Only the first row is mapped; any further rows with the same id are ignored.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                final String _tmpCabinet;
                if (_cursor.isNull(_cursorIndexOfCabinet)) {
                    _tmpCabinet = null;
                } else {
                    _tmpCabinet = _cursor.getString(_cursorIndexOfCabinet);
                }
                final String _tmpDoctorJson;
                if (_cursor.isNull(_cursorIndexOfDoctorJson)) {
                    _tmpDoctorJson = null;
                } else {
                    _tmpDoctorJson = _cursor.getString(_cursorIndexOfDoctorJson);
                }
                final String _tmpClinicJson;
                if (_cursor.isNull(_cursorIndexOfClinicJson)) {
                    _tmpClinicJson = null;
                } else {
                    _tmpClinicJson = _cursor.getString(_cursorIndexOfClinicJson);
                }
                final String _tmpSpecialtyJson;
                if (_cursor.isNull(_cursorIndexOfSpecialtyJson)) {
                    _tmpSpecialtyJson = null;
                } else {
                    _tmpSpecialtyJson = _cursor.getString(_cursorIndexOfSpecialtyJson);
                }
                final Float _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
                }
                final String _tmpRatingDisableDate;
                if (_cursor.isNull(_cursorIndexOfRatingDisableDate)) {
                    _tmpRatingDisableDate = null;
                } else {
                    _tmpRatingDisableDate = _cursor.getString(_cursorIndexOfRatingDisableDate);
                }
                final String _tmpProtocolsJson;
                if (_cursor.isNull(_cursorIndexOfProtocolsJson)) {
                    _tmpProtocolsJson = null;
                } else {
                    _tmpProtocolsJson = _cursor.getString(_cursorIndexOfProtocolsJson);
                }
                final String _tmpPrescriptionsJson;
                if (_cursor.isNull(_cursorIndexOfPrescriptionsJson)) {
                    _tmpPrescriptionsJson = null;
                } else {
                    _tmpPrescriptionsJson = _cursor.getString(_cursorIndexOfPrescriptionsJson);
                }
                final String _tmpReferralsJson;
                if (_cursor.isNull(_cursorIndexOfReferralsJson)) {
                    _tmpReferralsJson = null;
                } else {
                    _tmpReferralsJson = _cursor.getString(_cursorIndexOfReferralsJson);
                }
                final String _tmpAnalyzesJson;
                if (_cursor.isNull(_cursorIndexOfAnalyzesJson)) {
                    _tmpAnalyzesJson = null;
                } else {
                    _tmpAnalyzesJson = _cursor.getString(_cursorIndexOfAnalyzesJson);
                }
                final String _tmpServicesJson;
                if (_cursor.isNull(_cursorIndexOfServicesJson)) {
                    _tmpServicesJson = null;
                } else {
                    _tmpServicesJson = _cursor.getString(_cursorIndexOfServicesJson);
                }
                _result = new VisitEntity(_tmpId,_tmpDate,_tmpCabinet,_tmpDoctorJson,_tmpClinicJson,_tmpSpecialtyJson,_tmpRating,_tmpRatingDisableDate,_tmpProtocolsJson,_tmpPrescriptionsJson,_tmpReferralsJson,_tmpAnalyzesJson,_tmpServicesJson);
            } else {
                // An id with no stored row, for example one never inserted, gives null rather than
                // an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
