/*
 * Drives the patient document detail screen: construction starts loadContent with this presenter,
 * and updateState re-renders the view after each state change. State is editable only when no
 * DocumentTypeItem was passed in. Both delete paths invoke the injected listener with Unit and
 * then call router.exit(). Koin supplies the dependencies lazily, on first use.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail

import android.content.Context
import com.google.gson.Gson
import ru.fenrania.jaldenia.ui.common.exceptions.errorHandler
import store.HistoryStore as AuthUiRequestListener
import app.ext.launchUIWithHandler
import app.ext.withIO
import app.interactors.SupportInteractor
import app.interactors.SystemInteractor
import java.io.File
import org.koin.core.component.inject
import patientdoc.DocumentTypeItem
import patientdoc.PatientDocDetailState
import patientdoc.detail.coroutines.PatientDocDetailView
import ru.fenrania.jaldenia.domain.models.FeedbackDocument
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter
import patientdoc.detail.coroutines.loadContent
import patientdoc.detail.coroutines.loadDocumentTypes

class PatientDocDetailPresenter(val dataSource: DocumentTypeItem?) :
        BasePresenter<PatientDocDetailView>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val repository: SupportInteractor by inject()
    val documentSourceLazy = inject<SystemInteractor>()
    private val deleteCallbackLazy: AuthUiRequestListener by inject()
    private val contextLazy: Context by inject()
    private val gsonLazy: Gson by inject()

    /**
     * isEditable is true only when the presenter was created with a null dataSource.
     */
    @JvmField var state = PatientDocDetailState(isEditable = dataSource == null)

    // Cache subdirectory for patient documents, created on first access
    val patientDocCacheDir = lazy {
        File(appContext.cacheDir, "patient_doc").also {
            if (! it.exists()) {
                it.mkdir()
            }
        }
    }

    var files = emptyList<String>()

    init {
        launchUIWithHandler(errorHandler(null)) {
            loadContent(this@PatientDocDetailPresenter)
        }
    }

    val appContext: Context get() = contextLazy
    var document: FeedbackDocument? = null

    // Without confirmation only asks the view for it; once confirmed, deletes the document and leaves the screen
    fun deleteDocument(confirmed: Boolean) {
        if (confirmed)
                launchUIWithHandler(errorHandler(null)) {
                    // The network delete runs on IO. The listener call and exit follow it, so the
                    // screen leaves only once the delete returns without throwing.
                    withIO {
                        // document must be assigned before a confirmed delete, since its id is
                        // read with !!.
                        repository.netRepository.deleteZenlaLia(document!!.id)
                    }
                    deleteCallbackLazy(Unit)
                    router.exit()
                }
        else
            viewState.showConfirmDeleteDialog()
    }

    fun deleteCachedFile() {
        state.pickedDocumentPath?.let { path ->
            try {
                File(path).delete()
            } catch (ignored: Exception) {
            }
        }
        deleteCallbackLazy(Unit)
        router.exit()
    }

    fun updateState(change: ((PatientDocDetailState) -> PatientDocDetailState)? = null) {
        // With no change given, the current state is kept and simply sent to the view again.
        state = (change?.invoke(state) ?: state)
        viewState.showContent(state)
    }

    suspend fun loadDocumentFiles() {
        // The list from loadDocumentTypes, computed on IO, replaces files as a whole.
        files = withIO { loadDocumentTypes(this@PatientDocDetailPresenter) }
    }
}
