package patientdoc.detail.coroutines;

import fd.l_2;
import gd.m_2;
import java.io.File;
import patientdoc.PatientDocDetailState;
import coroutine.context.f_2;

/**
 * State reducer that stores the downloaded file's absolute path in the eighth field.
 */
public final class SetDownloadedFileAction extends m_2 implements l_2 {

    public final File file;

    public SetDownloadedFileAction(File file) {
        super(1);
        this.file = file;
    }

    @Override
    public final Object invoke(Object value) {
        PatientDocDetailState state = (PatientDocDetailState) value;
        f_2.m(state, "it");
        // The mask also lets the null fifth argument replace the current value
        return PatientDocDetailState.copy$default(state, null, null, null, null, null, null,
                null, file.getAbsolutePath(), false, false, 879);
    }
}
