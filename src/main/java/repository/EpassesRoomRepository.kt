/*
 * Writes EpassCardData lists to the current user database as CardEntity rows and reads them back
 * as a live Flow. saveAll converts and upserts the whole batch, while get wraps the DAO's entity
 * flow in EpassesFlow, whose collector converts each emitted list back to domain objects. The two
 * conversions must mirror each other field by field.
 */
package repository

import app.database.migrations.UserDatabaseProvider
import app.storage.EpassesRepository
import app.entity.CardEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.fenrania.jaldenia.domain.models.EpassCardData

class EpassesRoomRepository(
    private val userDatabasesCoordinator: UserDatabaseProvider
) : EpassesRepository {

    override suspend fun saveAll(list: List<EpassCardData>) {
        // The database is looked up on every call, so each save goes to whichever user database is
        // current at that moment.
        val dao = userDatabasesCoordinator.getCurrentDatabase().epassesDao()
        dao.upsertAll(
            list.map {
                // Arguments are positional. A null cardNumberDec is written as an empty string, so
                // reading it back gives an empty string, not null.
                CardEntity(
                    it.cardId,
                    it.cardNumber,
                    it.pid,
                    it.dateExpire,
                    it.cardNumberDec.orEmpty(),
                    it.isQR
                )
            }
        )
    }

    override fun get(): Flow<List<EpassCardData>> {
        // The DAO is resolved once here, so the returned flow keeps reading the database that was
        // current when get was called.
        val dao = userDatabasesCoordinator.getCurrentDatabase().epassesDao()

        return EpassesFlow(
            upstream = dao.get()
        )
    }

    class EpassesFlow(
        private val upstream: Flow<List<CardEntity>>,
    ) : Flow<List<EpassCardData>> {
        override suspend fun collect(collector: FlowCollector<List<EpassCardData>>) {
            upstream.collect(
                collector = EpassesMappingCollector(
                    collector = collector
                )
            )
        }

        class EpassesMappingCollector(
            private val collector: FlowCollector<List<EpassCardData>>,
        ) : FlowCollector<List<CardEntity>> {

            override suspend fun emit(value: List<CardEntity>) {
                collector.emit(
                    value.map {
                        // Inverse of the mapping in saveAll: the entity holds cardId in pid, pid in
                        // validUntil, dateExpire in linkedId and isQR in active.
                        EpassCardData(
                            pid = it.validUntil,
                            cardNumber = it.cardNumber,
                            dateExpire = it.linkedId,
                            isQR = it.active,
                            cardId = it.pid,
                            cardNumberDec = it.cardNumberDec
                        )
                    }
                )
            }
        }
    }
}
