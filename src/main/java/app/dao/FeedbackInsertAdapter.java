/*
 * Maps a FeedbackDocumentEntity onto the thirteen placeholders of an INSERT OR REPLACE into
 * FeedbackDocuments. bind fills the positions in the exact column order createQuery lists, binding
 * SQL NULL for each absent field and 0 or 1 for readOnly. Room calls bind once per entity and
 * reuses the compiled statement, and an existing row that conflicts is overwritten.
 */
package app.dao;

import app.entity.FeedbackDocumentEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FeedbackInsertAdapter extends EntityInsertionAdapter {

   public FeedbackInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Object o) {
      FeedbackDocumentEntity entity = (FeedbackDocumentEntity) o;
      // Position 1 is the id column, filled from feedbackId; the int is widened to long because
      // integers are bound as long.
      stmt.bindLong(1, (long)entity.feedbackId);
      String type = entity.type;
      if(type == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, type);
      }

      String title = entity.title;
      if(title == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, title);
      }

      // extId is boxed, so a null binds NULL instead of being unboxed; otherwise its int is
      // widened, so 42 binds as 42L.
      Integer extId = entity.extId;
      if(extId == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindLong(4, (long)extId.intValue());
      }

      // pid is a boxed Long, so it gets the same null check before being bound.
      Long pid = entity.pid;
      if(pid == null) {
         stmt.bindNull(5);
      } else {
         stmt.bindLong(5, pid);
      }

      String dateCreated = entity.dateCreated;
      if(dateCreated == null) {
         stmt.bindNull(6);
      } else {
         stmt.bindString(6, dateCreated);
      }

      String dateModified = entity.dateModified;
      if(dateModified == null) {
         stmt.bindNull(7);
      } else {
         stmt.bindString(7, dateModified);
      }

      String dataJson = entity.dataJson;
      if(dataJson == null) {
         stmt.bindNull(8);
      } else {
         stmt.bindString(8, dataJson);
      }

      String status = entity.status;
      if(status == null) {
         stmt.bindNull(9);
      } else {
         stmt.bindString(9, status);
      }

      String commentAuthor = entity.commentAuthor;
      if(commentAuthor == null) {
         stmt.bindNull(10);
      } else {
         stmt.bindString(10, commentAuthor);
      }

      String comment = entity.comment;
      if(comment == null) {
         stmt.bindNull(11);
      } else {
         stmt.bindString(11, comment);
      }

      String filesJson = entity.filesJson;
      if(filesJson == null) {
         stmt.bindNull(12);
      } else {
         stmt.bindString(12, filesJson);
      }

      // true binds 1 and false binds 0, which FeedbackDaoImpl turns back into a boolean with != 0.
      stmt.bindLong(13, (long)(entity.readOnly?1:0));
   }

   /**
    * This column order must match the positions used in bind; reordering one without the other
    * stores values in the wrong columns.
    */
   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `FeedbackDocuments` (`id`,`type`,`title`,`extId`,`pid`,`dateCreated`,`dateModified`,`dataJson`,`status`,`commentAuthor`,`comment`,`filesJson`,`readOnly`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
