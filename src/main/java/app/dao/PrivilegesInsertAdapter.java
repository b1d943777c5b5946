/*
 * Builds and binds the INSERT OR REPLACE statement that PrivilegesDaoImpl.insert uses to write one
 * PrivilegesEntity.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.PrivilegesEntity;

public final class PrivilegesInsertAdapter extends EntityInsertionAdapter<PrivilegesEntity> {

    public PrivilegesInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites a row that clashes on a unique or primary key instead of throwing;
        // the placeholders follow this column list, with id last at position 5.
        return "INSERT OR REPLACE INTO `Privileges` (`termsUrl`,`infoPages`,`profile`,`questionnaireIds`,`id`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PrivilegesEntity entity) {
        // Each text field binds SQL NULL when it is null, since bindString does not accept null.
        if (entity.termsUrl == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.termsUrl);
        }
        if (entity.infoPages == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.infoPages);
        }
        if (entity.profile == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.profile);
        }
        if (entity.questionnaireIds == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.questionnaireIds);
        }
        // privilegesId is a primitive long, so it is always bound.
        statement.bindLong(5, entity.privilegesId);
    }
}
