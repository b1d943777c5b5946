package documents.sign

import mappers.toUiDocument
import app.interactors.ProfileInteractor
import kotlin.coroutines.Continuation
import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.documents.sign.DocumentsSignPresenter

suspend fun DocumentsSignPresenter.loadContent() {
    val documents = withIO { (documentsRepository.value as ProfileInteractor).repository.getDocuments() }

    // Each document keeps its previous selection; documents not seen before start selected
    this@loadContent.documents = documents.documents.map { item ->
        val documentState = this@loadContent.documents.find { it.documentId == item.id }

        // Only an explicit earlier false deselects; a null state for a new document yields true.
        item.toUiDocument(documentState?.selected != false)
    }

    // The view receives the merged list, so selections survive a reload.
    viewState.showContent(this@loadContent.documents)
}

/** The Java callers' form of [loadContent]: a suspend block they hand to launchUIWithHandler. */
class LoadContentContinuation(private val presenter: DocumentsSignPresenter, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = presenter.loadContent()
}
