/*
 * Holds one ProductsData value: save writes it, and get's Flow has a nullable element type that
 * collectors must handle.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.ProductsData

/**
 * Implemented by repository.BalanceRepository.
 */
interface BalanceCache {
    fun save(data: ProductsData)
    fun get(): Flow<ProductsData?>
}
