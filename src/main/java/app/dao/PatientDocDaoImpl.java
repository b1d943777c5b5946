package app.dao;

import android.database.Cursor;

import app.entity.DocumentVersionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps PatientDoc rows in the local store, exposing them as a stream and replacing the whole
 * table as one unit.
 */
public final class PatientDocDaoImpl implements ReplaceableListDao {
    public final g2.u_2 database;
    public final PatientDocInsert insertAdapter;
    public final PatientDocDelete deleteAdapter;

    public PatientDocDaoImpl(g2.u_2 database) {
        this.database = database;
        this.insertAdapter = new PatientDocInsert(database);
        this.deleteAdapter = new PatientDocDelete(database);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<DocumentVersionEntity>> observeAll() {
        // The query has no bind arguments, so the count is 0; the newest entries come first
        // because id is sorted descending.
        final g2.z_2 query = g2.z_2.a(
                "SELECT * FROM PatientDoc ORDER BY id DESC", 0);

        // The stream is tied to the PatientDoc table and re-runs the callable whenever that table
        // changes.
        return g2.h_2.b(database, false, new String[]{"PatientDoc"},
                new Callable() {
                    @Override
                    public Object call() throws Exception {
                        // The cursor is closed in finally, so a failure while mapping a row does
                        // not leave it open.
                        Cursor cursor = i2.c_2.b(database, query, false);
                        try {
                            int colId = i2.b_2.b(cursor, "id");
                            int colExtId = i2.b_2.b(cursor, "extId");
                            int colPid = i2.b_2.b(cursor, "pid");
                            int colCreated = i2.b_2.b(cursor, "created");
                            int colModified = i2.b_2.b(cursor, "modified");
                            int colDataJson = i2.b_2.b(cursor, "dataJson");
                            int colStatus = i2.b_2.b(cursor, "status");
                            int colCommentAuthor = i2.b_2.b(cursor, "commentAuthor");
                            int colComment = i2.b_2.b(cursor, "comment");
                            int colFilesJson = i2.b_2.b(cursor, "filesJson");
                            int colReadOnly = i2.b_2.b(cursor, "readonly");

                            // Presizing to the row count avoids growing the list; an empty table
                            // yields an empty list, never null.
                            List<DocumentVersionEntity> result = new ArrayList<>(cursor.getCount());

                            while (cursor.moveToNext()) {
                                int entryId = cursor.getInt(colId);
                                // Nullable columns are checked with isNull first, because getInt
                                // would read a SQL NULL as 0.
                                Integer extId = cursor.isNull(colExtId) ? null : cursor.getInt(colExtId);
                                long pid = cursor.getLong(colPid);
                                String dateCreated = cursor.isNull(colCreated) ? null : cursor.getString(colCreated);
                                String dateModified = cursor.isNull(colModified) ? null : cursor.getString(colModified);
                                // The dataJson column is carried into the entity's title slot; the
                                // insert adapter writes title back into the same column.
                                String title = cursor.isNull(colDataJson) ? null : cursor.getString(colDataJson);
                                String status = cursor.isNull(colStatus) ? null : cursor.getString(colStatus);
                                String commentAuthor = cursor.isNull(colCommentAuthor) ? null : cursor.getString(colCommentAuthor);
                                String comment = cursor.isNull(colComment) ? null : cursor.getString(colComment);
                                String filesJson = cursor.isNull(colFilesJson) ? null : cursor.getString(colFilesJson);
                                // readonly is stored as an integer, and any nonzero value reads as
                                // true.
                                boolean readOnly = cursor.getInt(colReadOnly) != 0;

                                DocumentVersionEntity doc = new DocumentVersionEntity(
                                        entryId,
                                        extId,
                                        pid,
                                        dateCreated,
                                        dateModified,
                                        title,
                                        status,
                                        commentAuthor,
                                        comment,
                                        filesJson,
                                        readOnly
                                );

                                result.add(doc);
                            }

                            return result;
                        } finally {
                            cursor.close();
                        }
                    }

                    @Override
                    public void finalize() {
                        // The query is released only when the callable itself is finalized,
                        // because the stream may run it many times.
                        query.b();
                    }
                });
    }

    /**
     * Writes all rows in one transaction, so a failure partway through leaves none of the batch
     * committed.
     */
    public void insertAll(List<DocumentVersionEntity> docs) {
        database.b();
        database.c();
        try {
            this.insertAdapter.f(docs);
            // The transaction counts as successful only if this line runs; if insertion throws,
            // finally ends it without committing.
            this.database.p();
        } finally {
            this.database.l();
        }
    }

    /**
     * Deletes every row in one transaction and always returns the pooled statement to the adapter,
     * even when the delete throws.
     */
    public void clearTable() {
        database.b();
        k2.f_2 statement = this.deleteAdapter.a();
        database.c();
        try {
            statement.C();
            this.database.p();
        } finally {
            database.l();
            this.deleteAdapter.d(statement);
        }
    }

    @Override
    public void replaceAll(List<DocumentVersionEntity> docs) {
        // The outer transaction wraps both the clear and the insert, so readers never see the
        // table empty between them.
        this.database.c();
        try {
            this.clearTable();
            this.insertAll(docs);
            // The inner calls open their own transactions, and these nest inside this one, so
            // nothing is committed until the outer transaction succeeds.
            this.database.p();
        } finally {
            this.database.l();
        }
    }
}
