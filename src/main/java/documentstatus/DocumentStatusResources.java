/*
 * Maps a document status code to its row's icon and label resource ids, with no instances.
 */
package documentstatus;

import app.models.DocStatus;
import ru.fenrania.fdocmob.R;

/** The icon and label a document row shows for its status code (see DocStatus). */
public final class DocumentStatusResources {
    private DocumentStatusResources() {
    }

    /**
     * Every status but NEW, unknown codes included, gets the processed icon and label.
     */
    public static int getIcon(int status) {
        return status == DocStatus.NEW ? R.drawable.ic_payment_status_wait : R.drawable.ic_payment_status_success;
    }

    public static int getLabel(int status) {
        return status == DocStatus.NEW ? R.string.documents_status_new : R.string.documents_status_processed;
    }
}
