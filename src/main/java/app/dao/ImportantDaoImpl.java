/*
 * Stores and reads Important rows, keyed by id and grouped by pid. Writes and one-shot reads
 * suspend and run through CoroutinesRoom, while the two observe methods return Flows that query
 * again when the table changes. Both insert adapters use the same class and verb, so insertAll and
 * upsertAll write the same INSERT OR REPLACE statement. Every read, one-shot or observed, maps its
 * rows through readAll, so a column change needs only readAll and the adapter's bind to match.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.ImportantItemEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO over the Important table: coroutine writes and reads, Flow reads of all items and
 * of the items carrying badges, and a blocking clear used by replaceAll.
 */
public final class ImportantDaoImpl implements ImportantDao {

    /**
     * The database that every statement, transaction and flow in this class uses.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ImportantItemEntity> __insertionAdapterOfImportantItemEntity;

    public final EntityInsertionAdapter<ImportantItemEntity> __upsertionAdapterOfImportantItemEntity;

    public final SharedSQLiteStatement __preparedStmtOfClear;

    public ImportantDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // REPLACE: ImportantInteractor.recalculateImportantPrescriptionBadges saves (updateImportant)
        // the same per-pid row again on every generation of the events.
        this.__insertionAdapterOfImportantItemEntity = new ImportantInsertAdapter(__db, "INSERT OR REPLACE");
        // Uses the same verb as the line above, so upsertAll replaces existing rows exactly as
        // insertAll does.
        this.__upsertionAdapterOfImportantItemEntity = new ImportantInsertAdapter(__db, "INSERT OR REPLACE");
        // One DELETE statement shared by every clear call. acquire and release bracket each use so
        // the prepared statement can be reused.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM Important";
            }
        };
    }

    /**
     * Runs on the caller's thread; replaceAll calls it before inserting the new items.
     */
    public final void clear() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the finally block after endTransaction,
        // so the statement goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public final Object insertAll(final List<ImportantItemEntity> entities, Continuation<? super Unit> $completion) {
        // true makes Room run this on its transaction dispatcher. The explicit begin and end then
        // commit the whole list or none of it.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // A failing row throws past setTransactionSuccessful, so endTransaction rolls
                    // back the rows already written.
                    __insertionAdapterOfImportantItemEntity.insert(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object upsertAll(final List<ImportantItemEntity> entities, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __upsertionAdapterOfImportantItemEntity.insert(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object getAll(Continuation<? super List<ImportantItemEntity>> $completion) {
        // Each call acquires a fresh query object, and query releases it after the single read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Important", 0);
        return query(_statement, $completion);
    }

    /**
     * The items of the given patients (pids).
     */
    @Override
    public final Object getByIds(final List<Long> ids, Continuation<? super List<ImportantItemEntity>> $completion) {
        // Builds one placeholder per id. For ids [3, 7] the SQL becomes SELECT * FROM Important
        // WHERE pid IN (?,?), with 3 bound at index 1 and 7 at index 2.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM Important WHERE pid IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), ids.size());
        int _argIndex = 1;
        for (Long _item : ids) {
            // A null id binds SQL NULL, which matches no pid in an IN list, so it adds no rows.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return query(_statement, $completion);
    }

    @Override
    public final Flow<List<ImportantItemEntity>> observeAll() {
        // The statement stays acquired for as long as the flow lives; observe releases it only
        // when the callable is finalized.
        return observe(RoomSQLiteQuery.acquire("SELECT * FROM Important", 0));
    }

    /**
     * Items that carry a badge count.
     */
    @Override
    public final Flow<List<ImportantItemEntity>> observeFlagged() {
        // A NULL badges value also fails the comparison, so those rows are left out along with
        // rows whose badges are zero.
        return observe(RoomSQLiteQuery.acquire("SELECT * FROM Important WHERE badges > 0", 0));
    }

    @Override
    public final Object replaceAll(List<ImportantItemEntity> entities, Continuation<? super Unit> $completion) {
        // Room's withTransaction runs the DaoCallWrapper work in one suspending transaction, so
        // whatever it does with entities commits or rolls back together.
        return RoomDatabaseKt.withTransaction(__db, new DaoCallWrapper(this, entities, 1), $completion);
    }

    /**
     * Shared by getAll and getByIds. It runs the read with false for inTransaction and maps the
     * rows with readAll. It always releases the statement, so each statement is used once.
     */
    private Object query(final RoomSQLiteQuery _statement, Continuation<? super List<ImportantItemEntity>> $completion) {
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ImportantItemEntity>>() {
            @Override
            public List<ImportantItemEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readAll(_cursor);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Used by both observe methods. The callable runs again on each change to Important and reuses
     * the one statement, and each run closes its own cursor.
     */
    private Flow<List<ImportantItemEntity>> observe(final RoomSQLiteQuery _statement) {
        return CoroutinesRoom.createFlow(__db, false, new String[]{"Important"}, new Callable<List<ImportantItemEntity>>() {
            @Override
            public List<ImportantItemEntity> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readAll(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Maps every row of an open cursor that the caller owns and closes. Column positions are
     * looked up by name, so the column order of SELECT * does not matter, but a missing column
     * throws.
     */
    private static List<ImportantItemEntity> readAll(Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfBadges = CursorUtil.getColumnIndexOrThrow(_cursor, "badges");
        final int _cursorIndexOfExpireAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expireAt");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
        final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageUrl");
        final int _cursorIndexOfIsSkippedPrescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "isSkippedPrescriptions");
        final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
        final List<ImportantItemEntity> _result = new ArrayList<ImportantItemEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // Only badges, backgroundImageUrl and deepLink keep SQL NULL as null. pid and priority
            // are read as primitives, and isSkippedPrescriptions is true for any nonzero value,
            // such as the 1 the adapter writes.
            _result.add(new ImportantItemEntity(
                    _cursor.getString(_cursorIndexOfId),
                    _cursor.getLong(_cursorIndexOfPid),
                    _cursor.isNull(_cursorIndexOfBadges) ? null : _cursor.getInt(_cursorIndexOfBadges),
                    _cursor.getString(_cursorIndexOfExpireAt),
                    _cursor.getInt(_cursorIndexOfPriority),
                    _cursor.isNull(_cursorIndexOfBackgroundImageUrl) ? null : _cursor.getString(_cursorIndexOfBackgroundImageUrl),
                    _cursor.getInt(_cursorIndexOfIsSkippedPrescriptions) != 0,
                    _cursor.isNull(_cursorIndexOfDeepLink) ? null : _cursor.getString(_cursorIndexOfDeepLink)));
        }
        return _result;
    }

    /**
     * Builds the insert SQL from the verb given at construction, so one class serves both
     * adapters.
     */
    private static final class ImportantInsertAdapter extends EntityInsertionAdapter<ImportantItemEntity> {
        private final String verb;

        ImportantInsertAdapter(RoomDatabase database, String verb) {
            super(database);
            this.verb = verb;
        }

        @Override
        public String createQuery() {
            // The eight columns and placeholders must stay in the order that bind fills them, from
            // 1 to 8.
            return verb + " INTO `Important` (`id`,`pid`,`badges`,`expireAt`,`priority`,`backgroundImageUrl`,`isSkippedPrescriptions`,`deepLink`) VALUES (?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, ImportantItemEntity entity) {
            // itemId and expireAt go to bindString with no null branch, so the entity must carry
            // both. The nullable fields below bind NULL instead.
            statement.bindString(1, entity.itemId);
            statement.bindLong(2, entity.pid);
            if (entity.badges == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, entity.badges);
            }
            statement.bindString(4, entity.expireAt);
            statement.bindLong(5, entity.priority);
            if (entity.backgroundImageUrl == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, entity.backgroundImageUrl);
            }
            // Stored as 1 or 0, which readAll turns back into a boolean with != 0.
            statement.bindLong(7, entity.isSkippedPrescriptions ? 1L : 0L);
            if (entity.deepLink == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, entity.deepLink);
            }
        }
    }
}
