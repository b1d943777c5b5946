/*
 * Refreshes e-pass cards and queue data from the gateway into local stores. It also turns NFC tag
 * contents into a tag value and hands it to scanNfcTagEvent; the contents come from either a
 * deeplink string or a scanned tag's first NDEF record. Problems while reading or parsing are
 * logged to Logcat and Crashlytics and handed to scanNfcErrorEvent rather than thrown.
 */
package app.interactors

import android.nfc.Tag
import android.nfc.tech.Ndef
import android.util.Log
import app.api.DeviceGateway
import app.events.ChatRepository
import app.events.ProfileRepository
import app.storage.EpassesRepository
import app.storage.EqueueRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.fenrania.jaldenia.domain.models.EpassCardData
import ru.fenrania.jaldenia.domain.models.EqueueData
import ru.fenrania.jaldenia.domain.models.NfcTagSource
import ru.fenrania.jaldenia.domain.models.toNfcTag

class EpassInteractor(
    val scanNfcTagEvent: ProfileRepository,
    val scanNfcErrorEvent: ChatRepository,
    val epassNetRepository: DeviceGateway,
    val profileInteractor: ProfileInteractor,
    val equeueStorageRepository: EqueueRepository,
    val epassesStorageRepository: EpassesRepository
) {

    suspend fun updateActiveEpasses(): List<EpassCardData> {
        // Saving happens only after the request returns, so a failed request throws before storage
        // changes.
        val epasses = epassNetRepository.getEpasses().cards
        epassesStorageRepository.saveEpasses(epasses)
        return epasses
    }

    suspend fun updateActiveEqueue(): EqueueData {
        val data = epassNetRepository.getEqueue()
        equeueStorageRepository.saveEqueue(data)
        return data
    }

    fun processDeeplinkTag(tag: String) {
        try {
            FirebaseCrashlytics.getInstance().log(tag)
            // Parse failures fall into the catch below, so callers never see them as exceptions.
            val nfcTag = tag.toNfcTag(source = NfcTagSource.Deeplink)
            scanNfcTagEvent(nfcTag)
        } catch (e: Exception) {
            Log.w("FENRANIA", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            scanNfcErrorEvent(e)
        }
    }

    fun processNfcTag(it: Tag?): Any {
        if (it == null) {
            scanNfcErrorEvent(IllegalArgumentException("Не удалось считать метку"))
        } else {
            try {
                FirebaseCrashlytics.getInstance().log(it.toString())
                // Ndef.get returns null for tags without NDEF support, and that case is reported
                // as an unknown tag type.
                val ndef = Ndef.get(it)
                if (ndef == null) {
                    scanNfcErrorEvent(IllegalArgumentException("Неизвестный тип метки"))
                } else {
                    ndef.use {
                        FirebaseCrashlytics.getInstance().log(ndef.cachedNdefMessage.toString())
                        // Only the first record is read. A missing cached message or an empty
                        // record array throws and ends in the catch. A null payload ends quietly
                        // with no event at all.
                        val payload: ByteArray? = ndef.cachedNdefMessage.records[0].payload
                        if (payload != null) {
                            val data = String(payload, Charsets.UTF_8)
                            val nfcTag = data.toNfcTag(source = NfcTagSource.Ndef)
                            scanNfcTagEvent(nfcTag)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w("FENRANIA", e)
                FirebaseCrashlytics.getInstance().recordException(e)
                scanNfcErrorEvent(e)
            }
        }
        // Unit is returned on every path, whatever happened.
        return Unit
    }
}
