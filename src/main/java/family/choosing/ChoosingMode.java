/*
 * Picks which apply buttons the choosing dialog shows: one plain button, or an NFC and a QR
 * button.
 */
package family.choosing;

public enum ChoosingMode {
    Default,
    NfcQr
}
