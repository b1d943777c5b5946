/*
 * Turns a sending-state code into its name: 1, 2 and 3 give NOT_READY, READY and SENDING; anything
 * else gives the text null.
 */
package app.cancellation;

public final class SendingStateLabels {
    public static String labelOf(int i) {
        if (i == 1) {
            return "NOT_READY";
        }
        if (i == 2) {
            return "READY";
        }
        if (i == 3) {
            return "SENDING";
        }
        return "null";
    }
}
