package app.dao;

import android.database.Cursor;

import app.entity.DocumentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Has the same structure and column mapping as PatientDocDaoImpl, but works on the
 * AnalyzesResultCopy table.
 */
public final class AnalyzesResultDaoImpl implements AnalyzesResultDao {
    public final g2.u_2 database;
    public final AnalyzesResultInsert insertAdapter;
    public final AnalyzesResultDelete deleteAdapter;

    public AnalyzesResultDaoImpl(g2.u_2 database) {
        this.database = database;
        this.insertAdapter = new AnalyzesResultInsert(database);
        this.deleteAdapter = new AnalyzesResultDelete(database);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<DocumentEntity>> getAll() {
        // This has no ORDER BY, unlike the PatientDoc query, so row order is not fixed.
        final g2.z_2 query = g2.z_2.a(
                "SELECT * FROM AnalyzesResultCopy", 0);

        // The stream re-runs the query whenever AnalyzesResultCopy changes.
        return g2.h_2.b(database, false, new String[]{"AnalyzesResultCopy"},
                new Callable() {
                    @Override
                    public Object call() throws Exception {
                        Cursor cursor = i2.c_2.b(database, query, false);
                        try {
                            int colId = i2.b_2.b(cursor, "id");
                            int colExtId = i2.b_2.b(cursor, "extId");
                            int colPid = i2.b_2.b(cursor, "pid");
                            int colCreated = i2.b_2.b(cursor, "created");
                            int colModified = i2.b_2.b(cursor, "modified");
                            // The dataJson column is read into the title argument; the insert
                            // adapter writes title back to dataJson.
                            int colTitle = i2.b_2.b(cursor, "dataJson");
                            int colStatus = i2.b_2.b(cursor, "status");
                            int colCommentAuthor = i2.b_2.b(cursor, "commentAuthor");
                            int colComment = i2.b_2.b(cursor, "comment");
                            int colFilesJson = i2.b_2.b(cursor, "filesJson");
                            int colReadOnly = i2.b_2.b(cursor, "readonly");

                            List<DocumentEntity> result = new ArrayList<>(cursor.getCount());

                            while (cursor.moveToNext()) {
                                int entryId = cursor.getInt(colId);
                                // isNull is checked first, because getInt would turn a SQL NULL
                                // into 0.
                                Integer extId = cursor.isNull(colExtId) ? null : cursor.getInt(colExtId);
                                long pid = cursor.getLong(colPid);
                                String dateCreated = cursor.isNull(colCreated) ? null : cursor.getString(colCreated);
                                String dateModified = cursor.isNull(colModified) ? null : cursor.getString(colModified);
                                String title = cursor.isNull(colTitle) ? null : cursor.getString(colTitle);
                                String status = cursor.isNull(colStatus) ? null : cursor.getString(colStatus);
                                String commentAuthor = cursor.isNull(colCommentAuthor) ? null : cursor.getString(colCommentAuthor);
                                String comment = cursor.isNull(colComment) ? null : cursor.getString(colComment);
                                String filesJson = cursor.isNull(colFilesJson) ? null : cursor.getString(colFilesJson);
                                // Any nonzero value in readonly reads as true.
                                boolean readOnly = cursor.getInt(colReadOnly) != 0;

                                DocumentEntity doc = new DocumentEntity(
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
                            // The cursor is closed even if mapping a row throws.
                            cursor.close();
                        }
                    }

                    @Override
                    public void finalize() {
                        // The query is released only when the callable is finalized, because the
                        // stream may run it many times.
                        query.b();
                    }
                });
    }

    /**
     * All rows are written in one transaction, so a failure partway through commits nothing.
     */
    public void insertAll(List<DocumentEntity> docs) {
        database.b();
        database.c();
        try {
            this.insertAdapter.f(docs);
            this.database.p();
        } finally {
            this.database.l();
        }
    }

    /**
     * The pooled delete statement is returned in finally whether or not the delete succeeds.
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
    public void replaceAll(List<DocumentEntity> docs) {
        // The clear and insert share this outer transaction, so readers never see the table empty
        // between them.
        this.database.c();
        try {
            this.clearTable();
            this.insertAll(docs);
            this.database.p();
        } finally {
            this.database.l();
        }
    }
}
