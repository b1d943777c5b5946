package app.dao;

import app.entity.ActiveAppointmentEntity;

/**
 * Binds ActiveAppointmentEntity fields to the ActiveAppointments insert, in column order 1 to 11.
 */
public final class AppointmentInsert extends g2.l_2 {
    @Override
    public String c() {
        // OR REPLACE means an appointment with an existing id overwrites the stored row.
        return "INSERT OR REPLACE INTO `ActiveAppointments` (`id`,`date`,`cabinet`,`doctorJson`,`clinicJson`,`specialtyJson`,`planned`,`dueDate`,`referralsJson`,`referralsTitle`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void e(k2.f_2 statement, Object obj) {
        ActiveAppointmentEntity entity = (ActiveAppointmentEntity) obj;

        // appointmentId (Long)
        statement.m0(1, entity.appointmentId);

        // date (String?)
        if (entity.date == null) {
            statement.I(2);
        } else {
            statement.w(2, entity.date);
        }

        // cabinet (String?)
        if (entity.cabinet == null) {
            statement.I(3);
        } else {
            statement.w(3, entity.cabinet);
        }

        // doctorJson (String?)
        if (entity.doctorJson == null) {
            statement.I(4);
        } else {
            statement.w(4, entity.doctorJson);
        }

        // clinicJson (String?)
        if (entity.clinicJson == null) {
            statement.I(5);
        } else {
            statement.w(5, entity.clinicJson);
        }

        // specialtyJson (String?)
        if (entity.specialtyJson == null) {
            statement.I(6);
        } else {
            statement.w(6, entity.specialtyJson);
        }

        // planned (Boolean -> 0/1)
        statement.m0(7, entity.planned ? 1L : 0L);

        // dueDate (String?)
        if (entity.dueDate == null) {
            statement.I(8);
        } else {
            statement.w(8, entity.dueDate);
        }

        // referralsJson (String?)
        if (entity.referralsJson == null) {
            statement.I(9);
        } else {
            statement.w(9, entity.referralsJson);
        }

        // referralsTitle (String?)
        if (entity.referralsTitle == null) {
            statement.I(10);
        } else {
            statement.w(10, entity.referralsTitle);
        }

        // duration (Int?)
        if (entity.duration == null) {
            // A null duration becomes a SQL NULL, not 0, so reading it back gives null again.
            statement.I(11);
        } else {
            statement.m0(11, entity.duration.intValue());
        }
    }

    public AppointmentInsert(g2.u_2 database) {
        super(database);
    }
}
