package app.dao;

import app.entity.ResearchEntity;
import g2.l_2;
import g2.u_2;
import k2.f_2;

/**
 * Binds a ResearchEntity to the insert statement; bind indexes are one-based and must follow the
 * column order in the SQL.
 */
public final class ResearchInsertAdapter extends l_2 {

   @Override
   public final void e(f_2 stmt, Object o) {
      ResearchEntity entity = (ResearchEntity) o;
      stmt.m0(1, entity.id);
      String dateTime = entity.date;
      // Null fields are bound as SQL NULL, because a string bind cannot take null.
      if(dateTime == null) {
         stmt.I(2);
      } else {
         stmt.w(2, dateTime);
      }

      String doctorName = entity.doctor;
      if(doctorName == null) {
         stmt.I(3);
      } else {
         stmt.w(3, doctorName);
      }

      String specialty = entity.specialty;
      if(specialty == null) {
         stmt.I(4);
      } else {
         stmt.w(4, specialty);
      }

      String title = entity.title;
      if(title == null) {
         stmt.I(5);
      } else {
         stmt.w(5, title);
      }

      String subtitle = entity.subtitle;
      if(subtitle == null) {
         stmt.I(6);
      } else {
         stmt.w(6, subtitle);
      }

      String fileLink = entity.fileLink;
      if(fileLink == null) {
         stmt.I(7);
      } else {
         stmt.w(7, fileLink);
      }

      String html = entity.html;
      if(html == null) {
         stmt.I(8);
      } else {
         stmt.w(8, html);
      }

   }

   public ResearchInsertAdapter(u_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      // Rows with an existing id are replaced whole, so columns left null overwrite stored values.
      return "INSERT OR REPLACE INTO `Researches` (`id`,`date`,`doctor`,`specialty`,`title`,`subtitle`,`fileLink`,`html`) VALUES (?,?,?,?,?,?,?,?)";
   }
}
