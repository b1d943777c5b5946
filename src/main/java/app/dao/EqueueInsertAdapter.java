package app.dao;

import app.entity.Equeue;

/**
 * Binds an Equeue to an INSERT OR REPLACE; the four indices follow the column list in the SQL.
 */
public final class EqueueInsertAdapter extends g2.l_2 {
    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `Equeue` (`cabinets`,`doctors`,`specialty`,`id`) VALUES (?,?,?,?)";
    }

    public EqueueInsertAdapter(g2.u_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void e(k2.f_2 statement, Object item) {
        Equeue equeue = (Equeue) item;
        if (equeue.cabinets == null) {
            statement.I(1);
        } else {
            statement.w(1, equeue.cabinets);
        }
        if (equeue.doctors == null) {
            statement.I(2);
        } else {
            statement.w(2, equeue.doctors);
        }
        if (equeue.specialty == null) {
            statement.I(3);
        } else {
            statement.w(3, equeue.specialty);
        }
        // The int id is widened to long for binding.
        statement.m0(4, (long) equeue.id);
    }
}
