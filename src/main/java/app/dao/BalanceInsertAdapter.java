/*
 * Supplies the SQL and the parameter binding that Room's EntityInsertionAdapter uses to write a
 * BalanceEntity into the Balance table. createQuery gives an INSERT OR REPLACE with eight
 * placeholders, and bind fills them from the entity in the same column order, so the two must
 * change together.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.BalanceEntity;

public final class BalanceInsertAdapter extends EntityInsertionAdapter {

    public BalanceInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // A new row that clashes with an existing one on a unique or primary key replaces it
        // instead of failing.
        return "INSERT OR REPLACE INTO `Balance` (`balance`,`debt`,`analyzes`,`course`,`invoice`,`operations`,`products`,`id`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object item) {
        // Casts without a check; any object other than a BalanceEntity throws ClassCastException.
        BalanceEntity balanceEntity = (BalanceEntity) item;
        Float balance = balanceEntity.balance;
        if (balance == null) {
            statement.bindNull(1);
        } else {
            // Floats are widened to double for SQLite's REAL type; for example 0.1f is stored as
            // 0.10000000149011612, which getFloat in BalanceDao narrows back to 0.1f.
            statement.bindDouble(1, balance.floatValue());
        }
        Float debt = balanceEntity.debt;
        if (debt == null) {
            statement.bindNull(2);
        } else {
            statement.bindDouble(2, debt.floatValue());
        }
        Float analyzes = balanceEntity.analyzes;
        if (analyzes == null) {
            statement.bindNull(3);
        } else {
            statement.bindDouble(3, analyzes.floatValue());
        }
        Float course = balanceEntity.course;
        if (course == null) {
            statement.bindNull(4);
        } else {
            statement.bindDouble(4, course.floatValue());
        }
        Float invoice = balanceEntity.invoice;
        if (invoice == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, invoice.floatValue());
        }
        String operations = balanceEntity.operations;
        if (operations == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, operations);
        }
        String products = balanceEntity.products;
        if (products == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, products);
        }
        // id is a primitive, so it is always bound as an integer and never as NULL.
        statement.bindLong(8, balanceEntity.id);
    }
}
