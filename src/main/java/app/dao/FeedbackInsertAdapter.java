package app.dao;

import app.entity.FeedbackDocumentEntity;
import g2.l_2;
import g2.u_2;
import k2.f_2;

/**
 * Binds FeedbackDocumentEntity to thirteen one-based indexes that must follow the column list in
 * the SQL.
 */
public final class FeedbackInsertAdapter extends l_2 {

   public FeedbackInsertAdapter(u_2 database) {
      super(database);
   }

   @Override
   public final void e(f_2 stmt, Object o) {
      FeedbackDocumentEntity entity = (FeedbackDocumentEntity) o;
      // feedbackId is written to the id column; the int is widened to long for binding.
      stmt.m0(1, (long)entity.feedbackId);
      String type = entity.type;
      if(type == null) {
         stmt.I(2);
      } else {
         stmt.w(2, type);
      }

      String title = entity.title;
      if(title == null) {
         stmt.I(3);
      } else {
         stmt.w(3, title);
      }

      Integer extId = entity.extId;
      if(extId == null) {
         stmt.I(4);
      } else {
         // extId is unboxed only after the null check, so a null is bound as NULL without a
         // NullPointerException.
         stmt.m0(4, (long)extId.intValue());
      }

      Long pid = entity.pid;
      if(pid == null) {
         stmt.I(5);
      } else {
         stmt.m0(5, pid);
      }

      String dateCreated = entity.dateCreated;
      if(dateCreated == null) {
         stmt.I(6);
      } else {
         stmt.w(6, dateCreated);
      }

      String dateModified = entity.dateModified;
      if(dateModified == null) {
         stmt.I(7);
      } else {
         stmt.w(7, dateModified);
      }

      String dataJson = entity.dataJson;
      if(dataJson == null) {
         stmt.I(8);
      } else {
         stmt.w(8, dataJson);
      }

      String status = entity.status;
      if(status == null) {
         stmt.I(9);
      } else {
         stmt.w(9, status);
      }

      String commentAuthor = entity.commentAuthor;
      if(commentAuthor == null) {
         stmt.I(10);
      } else {
         stmt.w(10, commentAuthor);
      }

      String comment = entity.comment;
      if(comment == null) {
         stmt.I(11);
      } else {
         stmt.w(11, comment);
      }

      String filesJson = entity.filesJson;
      if(filesJson == null) {
         stmt.I(12);
      } else {
         stmt.w(12, filesJson);
      }

      // The boolean is stored as 1 or 0, matching the non-zero check on read.
      stmt.m0(13, (long)(entity.readOnly?1:0));
   }

   @Override
   public final String c() {
      // An existing id is replaced whole, so null fields overwrite stored values.
      return "INSERT OR REPLACE INTO `FeedbackDocuments` (`id`,`type`,`title`,`extId`,`pid`,`dateCreated`,`dateModified`,`dataJson`,`status`,`commentAuthor`,`comment`,`filesJson`,`readOnly`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
