/*
 * State reducer that stores the absolute path of the given file in the eighth state field and
 * keeps every other field, for use once a file has been downloaded.
 */
package patientdoc.detail.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.io.File;
import patientdoc.PatientDocDetailState;
import kotlin.jvm.internal.Intrinsics;

public final class SetDownloadedFileAction extends Lambda implements Function1 {

    public final File file;

    public SetDownloadedFileAction(File file) {
        super(1);
        this.file = file;
    }

    @Override
    public final Object invoke(Object value) {
        PatientDocDetailState state = (PatientDocDetailState) value;
        // The state must be non-null, and the file must be non-null too, because getAbsolutePath
        // is called on it while the copy is built.
        Intrinsics.checkNotNullParameter(state, "it");
        // Mask 895 is 1023 with bit 7 cleared, so only the eighth field is replaced
        return PatientDocDetailState.copy$default(state, null, null, null, null, null, null,
                null, file.getAbsolutePath(), false, false, 895);
    }
}
