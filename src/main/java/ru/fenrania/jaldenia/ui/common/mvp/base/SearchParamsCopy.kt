/*
 * Builds a new SearchParams from the receiver's fields with any of them replaced, leaving the
 * receiver itself unchanged.
 */
package ru.fenrania.jaldenia.ui.common.mvp.base

import app.search.SearchParams

/**
 * The Kotlin copy of [SearchParams] that HistorySearchWithMonthsPresenter updates its filter with;
 * lastUpdate is the params' timeTrigger.
 */
fun SearchParams.copy(
    query: String = this.query,
    months: Set<String> = this.months,
    loadMore: Boolean = this.loadMore,
    lastUpdate: Long = this.timeTrigger,
) = SearchParams(query, months, loadMore, lastUpdate)

/**
 * The same value that copy() keeps by default.
 */
val SearchParams.lastUpdate: Long get() = timeTrigger
