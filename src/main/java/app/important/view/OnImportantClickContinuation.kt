package app.important.view

import app.ext.withIO
import ru.fenrania.jaldenia.domain.models.ImportantItemData
import ru.fenrania.jaldenia.ui.screens.home.views.important.ImportantHomePresenter

@Suppress("UNCHECKED_CAST")
suspend fun ImportantHomePresenter.onImportantClickContinuation(item: ImportantItemData) {
    // Marks the item read off the main thread; nothing on screen is changed here.
    withIO { importantItemsRepository.read(item.id) }
}
