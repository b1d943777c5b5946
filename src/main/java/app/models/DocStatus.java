/*
 * Converts between the server's status names and small int codes, and from codes back to display
 * names. codeOf maps "new" to NEW and "signed" to SIGNED; any other name, null included, becomes
 * PROCESSED. nameOf reverses this, so NEW and SIGNED survive a round trip exactly.
 */
package app.models;

/**
 * A document's status, held as a code (ordinal + 1; 0 is no status): the server sends the status by
 * name. The app's own list of statuses is not in the sources: "new" (awaiting signature, code 1) is
 * the one the backend stand-in sends; every other name counts as processed (code 2).
 */
public final class DocStatus {
    public static final int NEW = 1;
    public static final int PROCESSED = 2;
    /** Signed by the patient ("signed"): the document card's third status (ordinal 2), whose action is send by e-mail. */
    public static final int SIGNED = 3;

    /**
     * Never instantiated: the class only holds constants and static helpers.
     */
    private DocStatus() {
    }

    /** The code of a status name from the server. */
    public static int codeOf(String statusId) {
        // Comparing from the literal side keeps a null statusId from throwing, so null falls
        // through to PROCESSED.
        return "new".equals(statusId) ? NEW : "signed".equals(statusId) ? SIGNED : PROCESSED;
    }

    /** The status's name, for toString. */
    public static String nameOf(int code) {
        switch (code) {
            // Code 0 means no status and prints as "null"; any code it does not know, say 7,
            // prints as "PROCESSED".
            case 0: return "null";
            case NEW: return "NEW";
            case SIGNED: return "SIGNED";
            default: return "PROCESSED";
        }
    }
}
