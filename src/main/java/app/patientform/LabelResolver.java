/*
 * Turns a document type into its display text by looking up the type's string resource through the
 * dialog it holds.
 */
package app.patientform;

import choicedialog.ChooseListDialog;

/**
 * Resolves the label string from a {@link DocumentType}.
 */
public final class LabelResolver extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<DocumentType, String> {

    public final ChooseListDialog<DocumentType> labels;

    public LabelResolver(ChooseListDialog<DocumentType> labels) {
        super(1);
        this.labels = labels;
    }

    @Override
    public String invoke(DocumentType it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The check that follows throws if the lookup returns null, so callers never get a null
        // label.
        String string = this.labels.getString(it.labelRes);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(it.labelRes)");
        return string;
    }
}
