package app.patientform;

import choicedialog.ChooseListDialog;

/**
 * Resolves the label string from a {@link DocumentType}.
 */
public final class LabelResolver extends gd.m_2 implements fd.l_2<DocumentType, String> {

    public final ChooseListDialog<DocumentType> labels;

    public LabelResolver(ChooseListDialog<DocumentType> labels) {
        super(1);
        this.labels = labels;
    }

    @Override
    public String invoke(DocumentType it) {
        yc.f_2.m(it, "it");
        // The label comes from the dialog's resources; for example, INN resolves
        // form_relation_main_doc_type_inn.
        String string = this.labels.getString(it.labelRes);
        yc.f_2.l(string, "getString(it.labelRes)");
        return string;
    }
}
