/*
 * A one-argument update for the candidate patient record. It captures a document file; when
 * applied to a record, it passes that record and the file's absolute path to
 * UiTaxDeductionUser.copy and returns the record copy builds.
 */
package app.patientform;

import java.io.File;
import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Stores the absolute path of the given document file on the candidate patient record.
 */
public final class SetDocumentPath extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    /**
     * Kept as given. getAbsolutePath runs on each invoke, so a relative file is resolved against
     * the working directory at that moment.
     */
    public final File file;

    public SetDocumentPath(File file) {
        super(1);
        this.file = file;
    }

    @Override
    public UiTaxDeductionUser invoke(UiTaxDeductionUser item) {
        // The absolute path goes into the sixth slot, so the stored text does not depend on the
        // working directory.
        return UiTaxDeductionUser.copy(item, null, null, null, null, null, file.getAbsolutePath(),
                null, null, null, null, null, null, null, false,
                false, 131007);
    }
}
