/*
 * Models epass states; every instance carries the same error icon and enqueue-error message
 * resource, and the Error case adds the server text, compared by value.
 */
package app.epass;

import java.util.Objects;

import ru.fenrania.fdocmob.R;

public abstract class EpassState {

    /**
     * These are instance fields with fixed values, so subclasses cannot give them other values.
     */
    public final int iconRes = R.drawable.ic_payment_status_error;
    public final int messageRes = R.string.epass_enqueue_error;

    public static final class Error extends EpassState {
        public final String serverText;

        @Override
        public final String toString() {
            return "Error(serverText=" + serverText + ')';
        }

        public Error(String serverText) {
            this.serverText = serverText;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;
            // Objects.equals treats two null texts as equal, matching hashCode, which returns 0
            // for null.
            if (!Objects.equals(serverText, other.serverText)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String serverText = this.serverText;
            return serverText == null ? 0 : serverText.hashCode();
        }
    }

}
