/*
 * Binds a SeeYouEntity into a four-placeholder INSERT OR REPLACE on SeeYou, in the column order
 * pid, first_name, avatar, avatar_mini that createQuery lists. Room calls bind once per entity and
 * reuses the compiled statement.
 */
package app.dao;

import app.entity.SeeYouEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SeeYouInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        SeeYouEntity entity = (SeeYouEntity) o;
        // pid is bound directly. Each of the three strings binds SQL NULL when the field is null,
        // so a missing avatar is stored as NULL rather than as text.
        stmt.bindLong(1, entity.pid);
        String firstName = entity.firstName;
        if(firstName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, firstName);
        }

        String avatar = entity.avatar;
        if(avatar == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, avatar);
        }

        String avatarMini = entity.avatarMini;
        if(avatarMini == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, avatarMini);
        }

    }

    public SeeYouInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Changing this column list needs the same change to the positions in bind.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SeeYou` (`pid`,`first_name`,`avatar`,`avatar_mini`) VALUES (?,?,?,?)";
    }
}
