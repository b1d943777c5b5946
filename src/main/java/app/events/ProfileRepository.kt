package app.events

import listeners.AuthUiRequestListener
import ru.fenrania.jaldenia.domain.models.NfcTag

/** Fired with each NFC tag (or tag deeplink) read and parsed. */
class ProfileRepository : AuthUiRequestListener<NfcTag>()
