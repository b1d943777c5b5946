/*
 * Builds and binds the INSERT OR REPLACE statement for CardEntity rows that EpassDao.insertAll
 * uses.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.CardEntity;

public final class EpassInsertAdapter extends EntityInsertionAdapter<CardEntity> {

    public EpassInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, any stored row that clashes on a unique or primary key is deleted
        // before the insert, so re-inserting a card overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `Epasses` (`cardId`,`cardNumber`,`pid`,`dateExpire`,`cardNumberDec`,`isQR`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CardEntity entity) {
        // Values are bound by position, not by name: cardId takes entity.pid, pid takes
        // validUntil, dateExpire takes linkedId and isQR takes active, each in column-list order.
        statement.bindLong(1, entity.pid);
        if (entity.cardNumber == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.cardNumber);
        }
        statement.bindLong(3, entity.validUntil);
        if (entity.linkedId == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.linkedId);
        }
        if (entity.cardNumberDec == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.cardNumberDec);
        }
        // true is bound as 1 and false as 0, and EpassDao.get reads the value back with != 0.
        statement.bindLong(6, entity.active ? 1L : 0L);
    }
}
