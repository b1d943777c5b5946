package nfc

/**
 * An NFC link that opened the app: [data] is the link's tag, its path after the link's root
 * ("type/value", e.g. "5/TAG-501"); [isDeeplink] is true when the e-passes screen was already
 * showing, so the tag is processed there instead of opening it.
 */
class NfcData(val data: String, val isDeeplink: Boolean)
