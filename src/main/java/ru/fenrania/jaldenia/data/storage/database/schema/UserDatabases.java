/*
 * Declares a second abstract RoomDatabase subclass for per-user data, with sixteen abstract DAO
 * getters covering prescriptions, documents, appointments, analysis results, configuration and
 * other user records. It is separate from AppDatabase, so a caller must pick the right database
 * instance for each DAO.
 */
package ru.fenrania.jaldenia.data.storage.database.schema;

import androidx.room.RoomDatabase;

import app.dao.ActiveAppointmentsDao;
import app.dao.AnalyzesResultDao;
import app.dao.ReplaceableListDao;
import app.dao.PrescriptionsEventsDao;
import app.dao.ValueStore;
import app.dao.EpassesDao;
import app.dao.PrivilegesDao;
import app.dao.ItemDao;
import app.dao.ConfigDao;
import app.dao.ReferralDao2;
import app.dao.DocumentDao;
import app.dao.BaseResearchCacheDao;
import app.dao.FeedbackDao;
import app.dao.SolroRexDao;
import app.dao.DeductionDao;
import app.dao.PrescriptionDao;

public abstract class UserDatabases extends RoomDatabase {
    public abstract PrescriptionsEventsDao prescriptionsEventsDao();

    public abstract PrivilegesDao privilegesDao();

    public abstract ItemDao itemDao();

    /**
     * Returns ReferralDao2, a different type from the ReferralDao on AppDatabase, so each database
     * has its own referral access path.
     */
    public abstract ReferralDao2 userReferralDao();

    public abstract DocumentDao documentDao();

    public abstract BaseResearchCacheDao baseResearchCacheDao();

    public abstract DeductionDao deductionDao();

    public abstract ActiveAppointmentsDao activeAppointmentsDao();

    public abstract AnalyzesResultDao analyzesResultDao();

    public abstract ValueStore valueStore();

    public abstract EpassesDao epassesDao();

    public abstract ConfigDao configDao();

    public abstract FeedbackDao feedbackDao();

    public abstract SolroRexDao solroRexDao();

    public abstract PrescriptionDao prescriptionDao();

    public abstract ReplaceableListDao replaceableListDao();
}
