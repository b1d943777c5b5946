/*
 * Defines storage for TaxDeduction lists. replaceAll is another name for saveTaxDeductions and
 * passes the list through unchanged.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import ru.fenrania.jaldenia.domain.models.TaxDeduction

/**
 * Implemented by repository.TaxDeductionsRoomRepository.
 */
interface DoctorDao {
    fun saveTaxDeductions(data: List<TaxDeduction>)
    fun getAllFlow(): Flow<List<TaxDeduction>>
    fun replaceAll(data: List<TaxDeduction>) = saveTaxDeductions(data)
}
