/*
 * Stores referrals in the current user's database. On write, the specialty fields and the record
 * are flattened into JSON text, and on read they are parsed back. The DAO is looked up through the
 * provider on every call, so a flow from getAll stays tied to the database that was current when
 * getAll ran. Parse failures on read are absorbed per field, so one bad row does not break the
 * emitted list.
 */
package repository

import app.database.migrations.UserDatabaseProvider
import app.dao.ReferralDao2
import app.entity.ReferralEntity
import kotlin.collections.listOf
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.storage.ReferralsStorageRepository
import ru.fenrania.jaldenia.domain.models.RecordData
import ru.fenrania.jaldenia.domain.models.ReferralData

class ReferralsRoomRepository(
    private val userDatabasesCoordinator: UserDatabaseProvider,
    private val gson: Gson,
) : ReferralsStorageRepository {
    private fun getDao(): ReferralDao2 {
        return userDatabasesCoordinator.getCurrentDatabase().userReferralDao()
    }

    override fun saveAll(list: List<ReferralData>) {
        getDao().insertAll(
            list.map {
                // The arguments are positional and must follow the entity's constructor order. The
                // eleventh argument is the specialty column chosen by the when block.
                ReferralEntity(
                    it.id,
                    it.typeId,
                    it.visitId,
                    it.date,
                    it.expireDate,
                    it.imageUrl,
                    it.title,
                    it.text,
                    it.group,
                    it.referringDoctor,
                    when {
                        // A non-empty specialties list wins. For example, empty specialties with
                        // specialty S stores the JSON of [S], and a missing specialty with no list
                        // stores an empty string.
                        it.specialties.isNullOrEmpty().not() -> gson.toJson(it.specialties)
                        it.specialty == null -> ""
                        else -> gson.toJson(listOf(it.specialty))
                    },
                    gson.toJson(it.record),
                    it.isToBeScheduled,
                    it.prepayment,
                    it.price,
                    it.isHiddenFromHome
                )
            }
        )
    }

    override fun getAll(): Flow<List<ReferralData>> {
        return getDao().observeAll().map { list ->
            list.map {
                // specialty is always null here, because the stored column holds only a list. A
                // single specialty that was written therefore comes back as the sole entry of
                // specialties.
                ReferralData(
                    id = it.referralId,
                    typeId = it.typeId,
                    visitId = it.visitId,
                    date = it.date,
                    expireDate = it.expireDate,
                    imageUrl = it.imageUrl,
                    title = it.title,
                    text = it.text,
                    group = it.group,
                    referringDoctor = it.referringDoctor,
                    specialty = null,
                    specialties = try {
                        // If Gson cannot parse the specialty column, the result is an empty list
                        // instead of an exception in the flow.
                        gson.fromJson(it.specialtyJson, SpecialtyPreviewDataListAlt().type)
                    } catch (e: Exception) {
                        emptyList()
                    },
                    record = try {
                        // In the same way, an unreadable record column becomes a null record.
                        gson.fromJson(it.recordJson, RecordData::class.java)
                    } catch (e: Exception) {
                        null
                    },
                    isToBeScheduled = it.isToBeScheduled,
                    prepayment = it.prepayment,
                    price = it.price,
                    isHiddenFromHome = it.isHiddenFromHome
                )
            }
        }
    }

    /**
     * Passes the id and flag straight to the DAO, with no mapping or JSON handling.
     */
    override fun setHiddenFromHome(id: Long, hidden: Boolean) {
        getDao().setHiddenFromHome(id, hidden)
    }
}
