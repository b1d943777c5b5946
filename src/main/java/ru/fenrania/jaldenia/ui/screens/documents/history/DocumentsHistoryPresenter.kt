/*
 * Shows document history and document search results in a DocumentsView. Stored documents arrive
 * as a flow from the interactor's storage and reach the view newest first, while fetchHistory has
 * the interactor page or refresh that storage. Search pages by offset against the repository and
 * accumulates results across load-more calls. After the view attaches, refreshAction subscribes to
 * device repository events.
 */
package ru.fenrania.jaldenia.ui.screens.documents.history

import repository.DeviceRepository
import app.ui.documents.DocumentComparator
import app.ui.documents.DocumentsView
import app.ext.withIO
import app.interactors.ProfileInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import mappers.toUiDocument
import org.koin.core.component.inject
import ru.fenrania.jaldenia.domain.models.ProfileDocument
import ru.fenrania.jaldenia.domain.models.ProfileDocuments
import ru.fenrania.jaldenia.ui.common.mvp.base.HistorySearchWithMonthsPresenter

/**
 * Presenter for loading all documents.
 */
class DocumentsHistoryPresenter: HistorySearchWithMonthsPresenter<DocumentsView, ProfileDocument, ProfileDocuments>() {
    /**
     * Подписка на события репозитория после присоединения вида.
     * */
    private val refreshAction: () -> Unit = {
        subscribeUnitEvent(deviceRepository) { PresenterRefreshAction(this).invoke() }
    }

    /**
     * Resolved lazily through Koin on first access, so refreshAction can reference
     * deviceRepository although it is declared later.
     */
    private val profileInteractor by inject<ProfileInteractor>()

    private val deviceRepository by inject<DeviceRepository>()

    /**
     * A hard fetch loads the next page of 10 documents, otherwise the cache is refreshed with 10;
     * both run through withIO.
     */
    override suspend fun fetchHistory(hard: Boolean): Boolean =
        if (hard) withIO { profileInteractor.loadDocumentsNextPage(10) }
        else withIO { profileInteractor.refreshDocumentsCache(10) }

    override suspend fun loadSelectedMonths(): List<String> =
        profileInteractor.repository.getMonths().months

    /**
     * Content is hidden when collection starts, before the first stored list is emitted.
     */
    override fun observeItems(): Flow<List<ProfileDocument>> =
        profileInteractor.documentsStorage.observeProfileDocuments()
            .onStart { viewState.hideContent() }

    override fun showItems(
        list: List<ProfileDocument>,
        hasMoreData: Boolean,
        isRefreshing: Boolean,
    ) {
        when {
            // An empty list only calls showContent; setItems is not called.
            list.isEmpty() -> viewState.showContent()
            else -> {
                // Sorted by dateCreated descending, so a document created later comes first.
                viewState.setItems(
                    list
                        .map { it.toUiDocument(false) }
                        .sortedByDescending { it.dateCreated },
                    hasMoreData,
                    isRefreshing,
                )
            }
        }
    }

    override val isContractRequired: Boolean get() = false

    override suspend fun searchHistory(
        query: String?,
        selectedProducts: Set<String>,
        isLoadMore: Boolean,
        result: ProfileDocuments?,
    ): Pair<ProfileDocuments, Boolean> {
        // With load-more and 20 accumulated documents the offset is 20; a fresh search or a null
        // result starts at 0.
        val offset = if (isLoadMore) result?.documents?.size ?: 0 else 0
        val pageResult = withIO {
            profileInteractor.repository.searchDocuments(
                limit = pageSize,
                offset = offset,
                query = query,
                selectedProducts = selectedProducts,
            )
        }
        // Pages are appended with the plus operator only on load-more; otherwise the new page
        // replaces earlier results.
        val newResults = if (isLoadMore && result != null) {
            result + pageResult
        } else {
            pageResult
        }
        // The Boolean is the last pair element; it is true when the fetched page holds fewer than
        // pageSize documents. With pageSize 10 and a full page of 10 fetched, it is false, so
        // another load may follow.
        return newResults to (pageResult.documents.size < pageSize)
    }

    override fun showSearchResult(
        result: ProfileDocuments,
        query: String,
        hasMoreData: Boolean,
        isDataLoading: Boolean,
        isClear: Boolean,
    ) {
        // Search results use DocumentComparator rather than the date order used for history.
        viewState.setSearchItems(
            result.documents
                .map { it.toUiDocument(false) }
                .sortedWith(DocumentComparator<Any>()),
            hasMoreData,
            isDataLoading,
            isClear,
        )
    }

    override val afterAttachAction: (() -> Unit)? get() = refreshAction
}
