/*
 * Room DAO for the Privileges table. insert writes one PrivilegesEntity synchronously, inside its
 * own transaction, through the INSERT OR REPLACE adapter. get returns a Flow that re-reads the
 * table whenever Privileges changes and emits the first row as a PrivilegesEntity, or null when
 * the table is empty. Both methods use the database given to the constructor.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.entity.PrivilegesEntity;
import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PrivilegesDaoImpl implements PrivilegesDao {

    public final RoomDatabase __db;

    /**
     * Created once in the constructor and reused by every insert.
     */
    public final PrivilegesInsertAdapter __insertionAdapterOfPrivilegesEntity;

    @Override
    public void insert(PrivilegesEntity config) {
        // Fails fast when called inside a suspending withTransaction block, which Room does not
        // allow for blocking calls.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With OR REPLACE, a row that clashes on a unique or primary key is overwritten; an
            // exception skips setTransactionSuccessful, so endTransaction rolls the write back.
            __insertionAdapterOfPrivilegesEntity.insert(config);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public PrivilegesDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPrivilegesEntity = new PrivilegesInsertAdapter(__db);
        new AtomicBoolean(false);
    }

    @Override
    public Flow<PrivilegesEntity> get() {
        final String _sql = "SELECT * FROM Privileges";
        // Reused by every re-run of the Flow and released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false flag makes each run a plain query with no transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"Privileges"}, new Callable<PrivilegesEntity>() {
            @Override
            public PrivilegesEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Columns are found by name, so their order in the table does not matter; a
                    // missing column throws.
                    final int _cursorIndexOfTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "termsUrl");
                    final int _cursorIndexOfInfoPages = CursorUtil.getColumnIndexOrThrow(_cursor, "infoPages");
                    final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
                    final int _cursorIndexOfQuestionnaireIds = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaireIds");
                    final int _cursorIndexOfPrivilegesId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final PrivilegesEntity _result;
                    // Only the first row becomes an entity: further rows are ignored, and an empty
                    // table emits null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpTermsUrl;
                        if (_cursor.isNull(_cursorIndexOfTermsUrl)) {
                            _tmpTermsUrl = null;
                        } else {
                            _tmpTermsUrl = _cursor.getString(_cursorIndexOfTermsUrl);
                        }
                        final String _tmpInfoPages;
                        if (_cursor.isNull(_cursorIndexOfInfoPages)) {
                            _tmpInfoPages = null;
                        } else {
                            _tmpInfoPages = _cursor.getString(_cursorIndexOfInfoPages);
                        }
                        final String _tmpProfile;
                        if (_cursor.isNull(_cursorIndexOfProfile)) {
                            _tmpProfile = null;
                        } else {
                            _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
                        }
                        final String _tmpQuestionnaireIds;
                        if (_cursor.isNull(_cursorIndexOfQuestionnaireIds)) {
                            _tmpQuestionnaireIds = null;
                        } else {
                            _tmpQuestionnaireIds = _cursor.getString(_cursorIndexOfQuestionnaireIds);
                        }
                        final long _tmpPrivilegesId;
                        // id is a primitive long read without a NULL check, while the four text
                        // columns map NULL to null.
                        _tmpPrivilegesId = _cursor.getLong(_cursorIndexOfPrivilegesId);
                        _result = new PrivilegesEntity(_tmpTermsUrl,_tmpInfoPages,_tmpProfile,_tmpQuestionnaireIds,_tmpPrivilegesId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Runs when the callable is garbage-collected, once no further re-run can need the
            // query.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }
}
