/*
 * Stores and observes TaxDeduction records in the database that UserDatabaseProvider reports as
 * current, using that database's baseResearchCacheDao. On write, the nested data and the file list
 * are serialized to JSON strings with Gson, and on read they are parsed back. The database is
 * looked up on each call, so a flow returned by getAllFlow stays bound to the database that was
 * current when it was created.
 */
package repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.database.migrations.UserDatabaseProvider
import app.entity.DocumentEntity2
import app.storage.DoctorDao
import com.google.gson.Gson
import ru.fenrania.jaldenia.domain.models.TaxDeduction
import ru.fenrania.jaldenia.domain.models.TaxDeductionData

class TaxDeductionsRoomRepository(
  private val userDatabasesCoordinator: UserDatabaseProvider,
  private val gson: Gson
) : DoctorDao {

  public override fun saveTaxDeductions(data: List<TaxDeduction>): Unit {
    val database = this.userDatabasesCoordinator.getCurrentDatabase()
    val dao = database.baseResearchCacheDao()
    val destination = ArrayList<DocumentEntity2>(data.size)
    val iterator = data.iterator()
    while (iterator.hasNext()) {
      val item = iterator.next()
      // Arguments are positional, so their order must match the DocumentEntity2 constructor
      // exactly.
      val entity = DocumentEntity2(
          item.id,
          item.extId,
          item.pid,
          item.dateCreated,
          item.dateModified,
          this.gson.toJson(item.data),
          item.status,
          item.commentAuthor,
          item.comment,
          this.gson.toJson(item.files),
          item.readonly
      )
      destination.add(entity)
    }
    // The whole converted list goes to replaceAll in one call, even when it is empty.
    return dao.replaceAll(destination)
  }

  public override fun getAllFlow(): Flow<List<TaxDeduction>> {
    val database = this.userDatabasesCoordinator.getCurrentDatabase()
    val dao = database.baseResearchCacheDao()
    val entitiesFlow = dao.observeAll()
    val flow = TaxDeductionsFlow(entitiesFlow, this.gson)
    return flow
  }

  private class TaxDeductionsFlow(
    private val upstream: Flow<List<DocumentEntity2>>,
    private val gson: Gson
  ) : Flow<List<TaxDeduction>> {

    public suspend override fun collect(collector: FlowCollector<List<TaxDeduction>>): Unit {
      val flowCollector = TaxDeductionsFlowCollector(collector, this.gson)
      return this.upstream.collect(flowCollector)
    }

    private class TaxDeductionsFlowCollector(
      private val collector: FlowCollector<List<TaxDeduction>>,
      private val gson: Gson
    ) : FlowCollector<List<DocumentEntity2>> {

      public suspend override fun emit(value: List<DocumentEntity2>): Unit {
        val list = ArrayList<TaxDeduction>(value.size)
        val iterator = value.iterator()
        while (iterator.hasNext()) {
          val item = iterator.next()
          // When this stored string is null, the deduction gets null data instead of a fromJson
          // call.
          val dataJson = item.comment
          val deduction = TaxDeduction(
              item.groupId,
              item.parentId,
              item.ownerId,
              item.created,
              item.modified,
              if (dataJson != null) this.gson.fromJson<TaxDeductionData>(dataJson, TaxDeductionDataType().type) else null,
              item.status,
              item.previewLink,
              item.downloadLink,
              this.gson.fromJson(item.filesJson, TaxDeductionFileList().type),
              item.archived
          )
          list.add(deduction)
        }
        return this.collector.emit(list)
      }
    }
  }
}
