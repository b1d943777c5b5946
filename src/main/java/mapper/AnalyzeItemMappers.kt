package mapper

import app.ui.extensions.AppExtensions
import analyzes.AnalyzeDataItem
import ru.fenrania.jaldenia.domain.models.AnalyzeData

/** The analyzes as list items, each marked with [searchString] (null outside a search). */
fun List<AnalyzeData>.toAnalyzeItems(searchString: String?): List<AnalyzeDataItem> =
    AppExtensions.toAnalyzeItems(this, searchString)
