/*
 * Saves the presenter's edited patient, customer and agent data, then leaves the screen. The save
 * extension shows a fullscreen progress, builds a copy of the stored data inside withIO and writes
 * it through profileNet. It then hides the progress and navigates. OpmuSaveCoroutine only wraps
 * that call as a no-argument suspend block.
 */
package app.editors

import androidx.fragment.app.FragmentManager
import app.ext.withIO
import app.navigation.NavigationCommand
import app.routes.rootScreen
import app.screens.DocumentsHistoryScreen
import com.google.gson.internal.h_2
import ru.fenrania.jaldenia.domain.models.DocumentsOpmuData
import ru.fenrania.jaldenia.domain.models.OpmuAgentData
import ru.fenrania.jaldenia.domain.models.OpmuCustomerData
import ru.fenrania.jaldenia.domain.models.OpmuPatientData
import ru.fenrania.jaldenia.ui.screens.opmu.OpmuPresenter
import kotlin.coroutines.Continuation
import repository.DeviceRepository

suspend fun OpmuPresenter.save(fm: FragmentManager?) {
    viewState.setFullscreenProgress(true)

    withIO {
        // The patient and its pid must be set, or the non-null assertions throw before anything is
        // written.
        val patient = state.patient!!.let {
            OpmuPatientData(
                firstName = it.firstName,
                lastName = it.lastName,
                middleName = it.middleName,
                birthday = it.birthday,
                docTypeId = it.docType?.id,
                docSer = it.docSer,
                docNo = it.docNo,
                docDate = it.docDate,
                docIssuedBy = it.docIssuedBy,
                age = it.age,
                sex = it.gender?.ordinal,
                address = it.address,
                snilsPatient = it.snilsPatient?.let { value -> h_2.l(value) },
                work = it.work?.let { value -> h_2.l(value) },
                phone = it.phone,
                email = it.email,
                pid = it.pid!!
            )
        }

        // When the patient is also the customer, the customer is copied from the patient's fields,
        // pid included.
        val customer = if (state.patientIsCustomer) OpmuCustomerData(
            firstName = state.patient!!.firstName,
            lastName = state.patient!!.lastName,
            middleName = state.patient!!.middleName,
            birthday = state.patient!!.birthday,
            docTypeId = state.patient!!.docType?.id,
            docSer = state.patient!!.docSer,
            docNo = state.patient!!.docNo,
            docDate = state.patient!!.docDate,
            docIssuedBy = state.patient!!.docIssuedBy,
            pid = state.patient!!.pid
        )
        else state.customer!!.toOpmuCustomerData()
            .let {
                // Suppose a customer carries a pid but no longer equals the stored one. It is then
                // saved with pid cleared, while an unchanged customer keeps its pid.
                if (!state.patientIsCustomer &&
                    it.pid != null && it != data?.customer
                ) it.copy(pid = null) else it
            }

        // The stored data must be non-null. Only patient, customer and agents are replaced, and
        // every agent needs a rel.
        val newData = data!!.copy(
            patient = patient,
            customer = customer,
            agents = state.agents
                .map {
                    OpmuAgentData(
                        firstName = it.firstName,
                        lastName = it.lastName,
                        middleName = it.middleName,
                        birthday = it.birthday,
                        relId = it.rel!!.id,
                        pid = it.pid,
                        isJur = it.isJur
                    )
                }
                .map { new ->
                    data!!.agents?.find { old -> old.pid == new.pid }
                        .let { old ->
                            new.takeIf {
                                // An agent keeps its pid only if an old agent with that pid equals
                                // it. An agent with pid 7 whose name changed is saved with pid
                                // null. So is a pid with no old match, where old is null. Agents
                                // without a pid stay as they are.
                                new.pid != null && new != old
                            }
                                ?.copy(pid = null)
                                ?: new
                        }
                }
        )

        OpmuPresenter.getF0Repository(this@save).profileNet
            .setOpmuData(DocumentsOpmuData(newData))

        (interactorLazy.value as DeviceRepository)(Unit)
    }

    viewState.setFullscreenProgress(false)

    // In edit mode the flow ends on the documents history screen, and otherwise the router just
    // goes back.
    if (isEditMode) {
        val navigationCommand = NavigationCommand(
            "DocumentsHistory", DocumentsHistoryScreen, true
        )

        // A fragment already tagged with the command's tag is navigated to directly. A null
        // manager or a missing fragment resets to the root screen and starts a new chain with the
        // history screen.
        if (fm?.findFragmentByTag(navigationCommand.tag) != null) {
            router.navigateTo(navigationCommand)
        } else {
            router.navigateTo(rootScreen())
            router.newChain(navigationCommand)
        }
    } else {
        router.goBack()
    }
}

/** [save] as a suspend block; Java callers pass a null completion. */
class OpmuSaveCoroutine(
    private val presenter: OpmuPresenter,
    private val fm: FragmentManager?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend () -> Unit {
    override suspend fun invoke() = presenter.save(fm)
}
