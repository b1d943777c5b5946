/*
 * Serializable pair of an integer type code and a title; the constructor rejects a null title.
 */
package patientdoc;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentTypeItem implements Serializable {
    public final int typeCode;
    public final String typeTitle;

    public DocumentTypeItem(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.typeCode = i;
        this.typeTitle = str;
    }
}
