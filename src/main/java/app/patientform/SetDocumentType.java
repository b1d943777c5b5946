package app.patientform;

import ui.taxdeduction.UiTaxDeductionUser;

/**
 * Stores the selected identity document type on the candidate patient record.
 *
 * @param type the identity document type chosen by the user
 */
public final class SetDocumentType extends kotlin.jvm.internal.Lambda<UiTaxDeductionUser> implements kotlin.jvm.functions.Function1<UiTaxDeductionUser, UiTaxDeductionUser> {

    public final DocumentType type;

    public SetDocumentType(DocumentType type) {
        super(1);
        this.type = type;
    }

    @Override
    public UiTaxDeductionUser invoke(UiTaxDeductionUser item) {
        // The enum value itself goes into the eighth slot, and its label text is resolved only
        // when it is shown.
        return UiTaxDeductionUser.copy(item, null, null, null, null, null, null, null,
                type, null, null, null, null, null, false, false,
                130559);
    }
}
