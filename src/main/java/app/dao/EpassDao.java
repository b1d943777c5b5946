/*
 * Room DAO for the Epasses table of CardEntity rows. Writes are suspend calls. insertAll and
 * deleteAll each run a callable that opens its own transaction. upsertAll and replace both go
 * through withTransaction with a DaoCallAdapter of kind 0, which calls
 * EpassesDao.DefaultImpls.replace with this DAO. get returns a Flow that re-reads the whole table
 * whenever Epasses changes, and all methods share the database and the two statement helpers built
 * in the constructor.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.CardEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EpassDao implements EpassesDao {

    public final RoomDatabase __db;

    public final EpassInsertAdapter __insertionAdapterOfCardEntity;

    public final EpassClearAdapter __preparedStmtOfDeleteAll;

    /**
     * Each helper is created once here and reused by every call on this instance.
     */
    public EpassDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCardEntity = new EpassInsertAdapter(__db);
        this.__preparedStmtOfDeleteAll = new EpassClearAdapter(__db);
    }

    @Override
    public Object upsertAll(List<CardEntity> cards,
            Continuation<? super Unit> $completion) {
        // Runs DaoCallAdapter kind 0 inside one suspending transaction; the adapter passes this
        // DAO and the cards on to EpassesDao.DefaultImpls.replace.
        return RoomDatabaseKt.withTransaction(__db, new DaoCallAdapter(this, cards, 0), $completion);
    }

    public Object deleteAll(Continuation<? super Unit> $completion) {
        // The true flag tells Room this write needs a transaction, and the callable begins and
        // ends that transaction around the delete.
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction opens and released in finally, so the shared
                // statement is returned even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Without this call, endTransaction would roll the delete back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(List<CardEntity> values,
            Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // All cards go in one transaction. Because the adapter uses INSERT OR REPLACE,
                    // a card that clashes on a unique key replaces the stored row, and any thrown
                    // error rolls back the whole list.
                    __insertionAdapterOfCardEntity.insert(values);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<CardEntity>> get() {
        final String _sql = "SELECT * FROM Epasses";
        // Kept for the life of the Flow and released only in finalize, since every re-run reuses
        // it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Unlike ClinicDaoImpl.observeAll, the flag here is false and the callable opens no
        // transaction, so each run is a plain query.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"Epasses"}, new Callable<List<CardEntity>>() {
            @Override
            public List<CardEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Columns are resolved by name on each run, and a missing column throws before
                    // any row is read.
                    final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
                    final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
                    final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
                    final int _cursorIndexOfDateExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "dateExpire");
                    final int _cursorIndexOfCardNumberDec = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumberDec");
                    final int _cursorIndexOfIsQR = CursorUtil.getColumnIndexOrThrow(_cursor, "isQR");
                    final List<CardEntity> _result = new ArrayList<CardEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CardEntity _item;
                        final int _tmpCardId;
                        // cardId, pid and isQR are read as primitives without a NULL check; the
                        // other columns map SQL NULL to Java null.
                        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
                        final String _tmpCardNumber;
                        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                            _tmpCardNumber = null;
                        } else {
                            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                        }
                        final long _tmpPid;
                        _tmpPid = _cursor.getLong(_cursorIndexOfPid);
                        final Long _tmpDateExpire;
                        if (_cursor.isNull(_cursorIndexOfDateExpire)) {
                            _tmpDateExpire = null;
                        } else {
                            // dateExpire is boxed to Long, so a NULL expiry stays distinct from
                            // zero.
                            _tmpDateExpire = _cursor.getLong(_cursorIndexOfDateExpire);
                        }
                        final String _tmpCardNumberDec;
                        if (_cursor.isNull(_cursorIndexOfCardNumberDec)) {
                            _tmpCardNumberDec = null;
                        } else {
                            _tmpCardNumberDec = _cursor.getString(_cursorIndexOfCardNumberDec);
                        }
                        final boolean _tmpIsQR;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsQR);
                        // Integer flag: 0 gives false and any other value gives true.
                        _tmpIsQR = _tmp != 0;
                        _item = new CardEntity(_tmpCardId,_tmpCardNumber,_tmpPid,_tmpDateExpire,_tmpCardNumberDec,_tmpIsQR);
                        _result.add(_item);
                    }
                    // An empty table gives an empty list, not null.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Called when the callable is garbage-collected, once the Flow can no longer re-run
            // it.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Clear and insert in one suspending transaction (the interface's replace), through upsertAll.
     */
    @Override
    public final Object replace(List<CardEntity> entities, Continuation<? super Unit> continuation) {
        return upsertAll(entities, continuation);
    }
}
