package app.dao;

import app.entity.SeeYouEntity;
import g2.l_2;
import g2.u_2;
import k2.f_2;

/**
 * Bind order is pid, first_name, avatar, avatar_mini, matching the SQL; nulls are bound as SQL
 * NULL.
 */
public final class SeeYouInsertAdapter extends l_2 {
    @Override
    public final void e(f_2 stmt, Object o) {
        SeeYouEntity entity = (SeeYouEntity) o;
        stmt.m0(1, entity.pid);
        String firstName = entity.firstName;
        if(firstName == null) {
            stmt.I(2);
        } else {
            stmt.w(2, firstName);
        }

        String avatar = entity.avatar;
        if(avatar == null) {
            stmt.I(3);
        } else {
            stmt.w(3, avatar);
        }

        String avatarMini = entity.avatarMini;
        if(avatarMini == null) {
            stmt.I(4);
        } else {
            stmt.w(4, avatarMini);
        }

    }

    public SeeYouInsertAdapter(u_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `SeeYou` (`pid`,`first_name`,`avatar`,`avatar_mini`) VALUES (?,?,?,?)";
    }
}
