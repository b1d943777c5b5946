/*
 * Lists the two identity document kinds, each tied to the string resource that names it on screen.
 */
package app.patientform;

import ru.fenrania.fdocmob.R;

/**
 * Supported identity document types.
 */
public enum DocumentType {
    INN(R.string.form_relation_main_doc_type_inn),
    ID(R.string.form_relation_main_doc_type_doc);

    public final int labelRes;

    DocumentType(int labelRes) {
        this.labelRes = labelRes;
    }
}
