package app.dao;

import app.entity.DocumentVersionEntity;

/**
 * Binds DocumentVersionEntity fields to the PatientDoc insert statement, one parameter per column.
 */
public final class PatientDocInsert extends g2.l_2 {
    @Override
    public String c() {
        // OR REPLACE means a row with an existing id overwrites the stored row instead of failing
        // on the key.
        return "INSERT OR REPLACE INTO `PatientDoc` "
                + "(`id`,`extId`,`pid`,`created`,`modified`,`dataJson`," +
                "`status`,`commentAuthor`,`comment`,`filesJson`,`readonly`) "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void e(k2.f_2 statement, Object obj) {
        DocumentVersionEntity entity = (DocumentVersionEntity) obj;

        // id
        statement.m0(1, entity.entryId);

        // extId
        if (entity.extId == null) {
            statement.I(2);
        } else {
            statement.m0(2, entity.extId.intValue());
        }

        // pid
        statement.m0(3, entity.pid);

        // created
        if (entity.dateCreated == null) {
            statement.I(4);
        } else {
            statement.w(4, entity.dateCreated);
        }

        // modified
        if (entity.dateModified == null) {
            statement.I(5);
        } else {
            statement.w(5, entity.dateModified);
        }

        // dataJson
        if (entity.title == null) {
            // The title field goes into the dataJson column, matching how observeAll reads it
            // back.
            statement.I(6);
        } else {
            statement.w(6, entity.title);
        }

        // status
        if (entity.status == null) {
            statement.I(7);
        } else {
            statement.w(7, entity.status);
        }

        // commentAuthor
        if (entity.dataJson == null) {
            statement.I(8);
        } else {
            statement.w(8, entity.dataJson);
        }

        // comment
        if (entity.comment == null) {
            statement.I(9);
        } else {
            statement.w(9, entity.comment);
        }

        // filesJson
        if (entity.filesJson == null) {
            statement.I(10);
        } else {
            statement.w(10, entity.filesJson);
        }

        // readonly
        statement.m0(11, entity.readOnly ? 1L : 0L);
    }

    public PatientDocInsert(g2.u_2 database) {
        super(database);
    }
}
