package documents.sign

import app.converters.toUiDocument
import app.ext.launchUI
import app.ext.withIO
import ru.fenrania.jaldenia.ui.screens.documents.sign.DocumentsSignPresenter

fun DocumentsSignPresenter.loadContent() = launchUI {
    val documents = withIO { documentsRepository.repository.getDocuments() }

    // Each document keeps its previous selection; documents not seen before start selected
    this@loadContent.documents = documents.documents.map { item ->
        val documentState = this@loadContent.documents.find { it.documentId == item.id }

        // Only an explicit earlier false deselects; a null state for a new document yields true.
        item.toUiDocument(documentState?.selected != false)
    }

    // The view receives the merged list, so selections survive a reload.
    viewState.showContent(this@loadContent.documents)
}
