/*
 * Fetches Opmu reference data and then the saved Opmu record, each on the IO context. It stores
 * both on the presenter and folds them into one state update that builds the patient, customer and
 * agent UI models and sets isContentLoaded. invoke runs load, so the loader can be passed as a
 * suspend block. Ids in the record resolve through maps built from the reference lists, so the
 * reference fetch must finish first.
 */
package app.editors

import app.ext.withIO
import app.raldavex.model.UiOpmuAgent
import app.raldavex.model.UiOpmuCustomer
import app.raldavex.model.UiOpmuPatient
import app.raldavex.model.copy
import kotlin.coroutines.Continuation
import com.google.gson.internal.h_2
import ru.fenrania.jaldenia.domain.models.Gender
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuPresenter

class OpmuContentLoader(private val presenter: OpmuPresenter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend () -> Unit {

    /** The presenter's call form: [load] as a suspend block. */
    override suspend fun invoke() = load()

    suspend fun load() {
        val directory = withIO {
            presenter.resolveAccountRepository().profileNet.getOpmuRefData().directory
        }
        // Document types are kept in ascending ord order, and sortedBy is stable, so entries with
        // equal ord keep their directory order.
        presenter.types = directory.documents.sortedBy { it.ord }
        presenter.filteredTypes = directory.relatives

        val loaded = withIO { presenter.resolveAccountRepository().profileNet.getOpmuData() }
        presenter.data = loaded.opmu

        // With duplicate ids the later entry wins, and an id missing from the list becomes null in
        // the UI model.
        val mappedTypes = presenter.types.associateBy { it.id }
        val mappedRelations = presenter.filteredTypes.associateBy { it.id }

        presenter.updateState {
            // presenter.data was set from loaded.opmu above, so the !! throws when that record is
            // null.
            val data = presenter.data!!
            // An age that converts to 17 gives patientIsCustomer false, and one that converts to
            // 18 or more gives true.
            it.copy(
                    patient = data.patient.run {
                        // A sex value of 0 maps to WOMAN, and any other value maps to MAN.
                        UiOpmuPatient(
                                firstName,
                                lastName,
                                middleName,
                                birthday,
                                mappedTypes[docTypeId],
                                docSer,
                                docNo,
                                docDate,
                                docIssuedBy,
                                age,
                                if (sex == 0) Gender.WOMAN else Gender.MAN,
                                address,
                                snilsPatient,
                                work,
                                phone?.let { h_2.g(it) },
                                email,
                                pid
                        )
                    },
                    customer = data.customer.run {
                        UiOpmuCustomer(
                                firstName,
                                lastName,
                                middleName,
                                birthday,
                                mappedTypes[docTypeId],
                                docSer,
                                docNo,
                                docDate,
                                docIssuedBy,
                                pid
                        )
                    },
                    agents = data.agents?.map {
                        // Null first name, last name and birthday become empty strings. A null
                        // agent list gives an empty list and keeps the patient-is-customer switch
                        // disabled.
                        UiOpmuAgent(
                                it.firstName ?: "",
                                it.lastName ?: "",
                                it.middleName,
                                it.birthday ?: "",
                                mappedRelations[it.relId],
                                it.pid,
                                it.isJur,
                                384 // enabled, with a fresh list id
                        )
                    } ?: emptyList(),
                    // A patient of unknown age is treated as an adult
                    patientIsCustomer = data.patient.age?.toInt()?.let { age -> age >= 18 } ?: true,
                    patientIsCustomerSwitchEnabled = data.agents?.isNotEmpty() ?: false
            ).copy(isContentLoaded = true)
        }
    }
}
