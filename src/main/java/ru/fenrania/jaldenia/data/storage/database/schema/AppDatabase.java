/*
 * Declares the app-wide Room database as an abstract RoomDatabase subclass with nine abstract DAO
 * getters, from schedules and favorite doctors to user records; callers take one database instance
 * and reach each table group through these getters.
 */
package ru.fenrania.jaldenia.data.storage.database.schema;

import androidx.room.RoomDatabase;

import app.dao.ScheduleDao;
import app.dao.FamilyCandidateDao;
import app.dao.FavoriteDoctorsDao;
import app.dao.ImportantDao;
import app.dao.ReferralDao;
import app.dao.PrescriptionsMarksDao;
import app.dao.RecordDao;
import app.dao.SeeYouDao;
import app.dao.UserDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ScheduleDao scheduleDao();

    public abstract FamilyCandidateDao familyCandidateDao();

    public abstract FavoriteDoctorsDao favoriteDoctorsDao();

    public abstract ImportantDao importantDao();

    public abstract ReferralDao referralDao();

    public abstract PrescriptionsMarksDao prescriptionsMarksDao();

    public abstract RecordDao recordDao();

    public abstract SeeYouDao seeYouDao();

    public abstract UserDao userDao();
}
