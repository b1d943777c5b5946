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

suspend fun OpmuPresenter.save(fm: FragmentManager?) {
    // The progress indicator stays visible until both the save and the follow-up call have
    // finished on the IO dispatcher.
    viewState.setProgressVisible(true)

    withIO {
        // A patient and its pid are required here; either being null throws before anything is
        // saved.
        val patient = state.patient!!.let {
            OpmuPatientData(
                firstName = it.firstName,
                lastName = it.lastName,
                middleName = it.middleName,
                birthday = it.birthday,
                docTypeCode = it.docType?.id,
                docSer = it.docSer,
                docNum = it.docNo,
                docDate = it.docDate,
                docIssuedBy = it.docIssuedBy,
                age = it.age,
                isMale = it.gender?.ordinal,
                address = it.address,
                snils = it.snilsPatient?.let { value -> h_2.l(value) },
                inn = it.work?.let { value -> h_2.l(value) },
                phone = it.phone,
                email = it.email,
                pid = it.pid!!
            )
        }

        // When the patient is also the customer, the customer is built from the patient's fields,
        // including the patient's pid.
        val customer = if (state.patientIsCustomer) OpmuCustomerData(
            firstName = state.patient!!.firstName,
            lastName = state.patient!!.lastName,
            middleName = state.patient!!.middleName,
            birthday = state.patient!!.birthday,
            docTypeCode = state.patient!!.docType?.id,
            docSer = state.patient!!.docSer,
            docNum = state.patient!!.docNo,
            docDate = state.patient!!.docDate,
            docIssuedBy = state.patient!!.docIssuedBy,
            pid = state.patient!!.pid
        )
        else state.customer!!.toData()
            .let {
                // A separate customer keeps its pid only when it is unchanged from the loaded
                // data; after any edit the pid is cleared.
                if (!state.patientIsCustomer &&
                    it.pid != null && it != data?.customer
                ) it.copy(pid = null) else it
            }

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
                        relationId = it.rel!!.id,
                        pid = it.pid,
                        isJur = it.isJur
                    )
                }
                .map { new ->
                    data!!.agents?.find { old -> old.pid == new.pid }
                        .let { old ->
                            new.takeIf {
                                // Agents follow the same rule: an agent whose pid matches a loaded
                                // agent with identical fields keeps it, and an edited one has its
                                // pid set to null.
                                new.pid != null && new != old
                            }
                                ?.copy(pid = null)
                                ?: new
                        }
                }
        )

        documentsRepository.profileNet
            .saveDocuments(DocumentsOpmuData(newData))

        interactorLazy.value(Unit)
    }

    viewState.setProgressVisible(false)

    // In edit mode an existing history fragment is reused; otherwise navigation returns to the
    // root screen and opens a new chain to the history.
    if (isEditMode) {
        val navigationCommand = NavigationCommand(
            "DocumentsHistory", DocumentsHistoryScreen, true
        )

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
