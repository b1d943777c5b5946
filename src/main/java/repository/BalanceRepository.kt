/*
 * Stores and reads the single balance snapshot in the current user's database. save flattens a
 * ProductsData into one BalanceEntity, encoding the operation and product lists as Gson JSON, and
 * get observes that row and rebuilds ProductsData from it. Both calls ask the provider for the
 * current database each time, so they act on whichever user database is current at that moment.
 */
package repository

import app.storage.BalanceCache
import com.google.gson.Gson
import app.database.migrations.UserDatabaseProvider
import app.entity.BalanceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.fenrania.jaldenia.domain.models.ProductsData

class BalanceRepository(
    private val userDatabasesCoordinator: UserDatabaseProvider,
    private val gson: Gson
) : BalanceCache {

    override fun save(data: ProductsData) {
        val entity = BalanceEntity(
            data.balance,
            data.debt,
            data.analyzes,
            data.course,
            data.invoice,
            gson.toJson(data.operations),
            gson.toJson(data.products),
            // The Balance table holds one row, always under id 0.
            0
        )
        // The operation and product lists are stored as JSON text, and get decodes them with the
        // matching list type tokens.
        userDatabasesCoordinator.getCurrentDatabase().valueStore().insert(entity)
    }

    // Emits null while no balance is stored.
    override fun get(): Flow<ProductsData?> =
        userDatabasesCoordinator.getCurrentDatabase().valueStore().get()
            .map { balance ->
                balance?.let {
                    // A stored row with a null balance reads back as 0F, and a list column that
                    // Gson decodes to null reads back as an empty list.
                    ProductsData(
                        balance = it.balance ?: 0F,
                        debt = it.debt,
                        analyzes = it.analyzes,
                        course = it.course,
                        invoice = it.invoice,
                        operations = gson.fromJson(it.operations, OperationDataList().type) ?: emptyList(),
                        products = gson.fromJson(it.products, ProductDataList().type) ?: emptyList()
                    )
                }
            }
}
