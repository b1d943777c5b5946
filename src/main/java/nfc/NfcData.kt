package nfc

/**
 * An NFC link that opened the app: [data] is the link itself; [isDeeplink] is true when the
 * e-passes screen was already showing, so the tag is processed there instead of opening it.
 */
class NfcData(val data: String, val isDeeplink: Boolean)
