/*
 * Binds a ResearchEntity into an eight-placeholder INSERT OR REPLACE on Researches, so a
 * conflicting stored row is replaced. Room reuses the compiled statement and calls bind once per
 * entity.
 */
package app.dao;

import app.entity.ResearchEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ResearchInsertAdapter extends EntityInsertionAdapter {

   @Override
   public final void bind(SupportSQLiteStatement stmt, Object o) {
      ResearchEntity entity = (ResearchEntity) o;
      // Position 1 takes id with no null branch. Each later string field binds SQL NULL explicitly
      // when absent rather than being passed to bindString.
      stmt.bindLong(1, entity.id);
      String dateTime = entity.date;
      if(dateTime == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, dateTime);
      }

      String doctorName = entity.doctor;
      if(doctorName == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, doctorName);
      }

      String specialty = entity.specialty;
      if(specialty == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, specialty);
      }

      String title = entity.title;
      if(title == null) {
         stmt.bindNull(5);
      } else {
         stmt.bindString(5, title);
      }

      String subtitle = entity.subtitle;
      if(subtitle == null) {
         stmt.bindNull(6);
      } else {
         stmt.bindString(6, subtitle);
      }

      String fileLink = entity.fileLink;
      if(fileLink == null) {
         stmt.bindNull(7);
      } else {
         stmt.bindString(7, fileLink);
      }

      String html = entity.html;
      if(html == null) {
         stmt.bindNull(8);
      } else {
         stmt.bindString(8, html);
      }

   }

   /**
    * Gives the adapter the database whose connection compiles and runs the insert.
    */
   public ResearchInsertAdapter(RoomDatabase database) {
      super(database);
   }

   /**
    * This column order must match bind's positions 1 to 8: for example, position 5 is title and
    * position 7 is fileLink.
    */
   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `Researches` (`id`,`date`,`doctor`,`specialty`,`title`,`subtitle`,`fileLink`,`html`) VALUES (?,?,?,?,?,?,?,?)";
   }
}
