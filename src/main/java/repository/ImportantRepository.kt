/*
 * Moves ImportantItemData between the domain and stored ImportantItemEntity rows in ImportantDao,
 * converting each way with CollectionsUtils and the shared Gson instance, and exposes an image
 * preference string through PrescriptionImagePreferences. Writes map every item to an entity and
 * pass the whole list to the DAO in one call, while reads map entities back. The two flow methods
 * return cold wrappers around DAO observation flows: nothing is converted until a collector
 * subscribes, and each emitted entity list is converted in full before one domain list is passed
 * on.
 */
package repository

import app.dao.ImportantDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.entity.ImportantItemEntity
import app.storage.ScheduleDao
import com.google.gson.Gson
import utils.CollectionsUtils
import ru.fenrania.jaldenia.domain.models.ImportantItemData
import prefs.PrescriptionImagePreferences

class ImportantRepository(
  private val importantDao: ImportantDao,
  private val importantImagePref: PrescriptionImagePreferences,
  private val gson: Gson
) : ScheduleDao {

  public suspend override fun save(`data`: ImportantItemData): Unit {
    // The single argument is expanded to an iterable, so one call can insert several entities.
    val items = CollectionsUtils.toIterable(data)
    // Sizes the list to the element count when the iterable is a Collection; otherwise it starts
    // at 10 and grows as needed.
    val destination = ArrayList<ImportantItemEntity>(
        if (items is Collection<*>) items.size else 10
    )
    val iterator = items.iterator()
    while (iterator.hasNext()) {
      val item = iterator.next()
      // This passes true, while saveAll passes false for the same conversion.
      val entity = CollectionsUtils.toEntity(item, gson, true)
      destination.add(entity)
    }
    // Empty input still reaches insertAll, with an empty list.
    return this.importantDao.insertAll(destination)
  }

  /**
   * The list is sized exactly to the input, and every item is converted before the single
   * upsertAll call.
   */
  public suspend override fun saveAll(data: Collection<ImportantItemData>): Unit {
    val initialCapacity = data.size
    val destination = ArrayList<ImportantItemEntity>(initialCapacity)
    val iterator = data.iterator()
    while (iterator.hasNext()) {
      val item = iterator.next()
      val entity = CollectionsUtils.toEntity(item, gson, false)
      destination.add(entity)
    }
    return this.importantDao.upsertAll(destination)
  }

  /**
   * Returns a one-time snapshot; use getAllFlow to follow later changes.
   */
  public suspend override fun getAll(): List<ImportantItemData> {
    val entities = this.importantDao.getAll()
    val destination = ArrayList<ImportantItemData>(entities.size)
    val iterator = entities.iterator()
    while (iterator.hasNext()) {
      val item = iterator.next()
      val itemData = CollectionsUtils.toDomain(item, gson)
      destination.add(itemData)
    }
    return destination
  }

  public override fun getAllFlow(): Flow<List<ImportantItemData>> {
    val entitiesFlow = this.importantDao.observeAll()
    val flow = ImportantAllFlow(entitiesFlow, this.gson)
    return flow
  }

  /**
   * The result follows whatever the DAO returns for these ids, so its length and order match the
   * found rows, not the id list.
   */
  public suspend override fun getWithBadges(ids: List<Long>): List<ImportantItemData> {
    val entities = this.importantDao.getByIds(ids)
    val destination = ArrayList<ImportantItemData>(entities.size)
    val iterator = entities.iterator()
    while (iterator.hasNext()) {
      val item = iterator.next()
      val itemData = CollectionsUtils.toDomain(item, gson)
      destination.add(itemData)
    }
    return destination
  }

  public override fun getImagePrefValue(): String? {
    return this.importantImagePref.getValue()
  }

  public override fun setImagePrefValue(value: String): Unit {
    return this.importantImagePref.setValue(value)
  }

  /**
   * Same conversion as getAllFlow, but fed by the DAO's flagged-row observation.
   */
  public override fun getWithBadgesFlow(): Flow<List<ImportantItemData>> {
    val entitiesFlow = this.importantDao.observeFlagged()
    val flow = ImportantWithBadgesFlow(entitiesFlow, this.gson)
    return flow
  }

  /**
   * Each collect subscribes to the upstream flow again, using a new converting collector.
   */
  private class ImportantAllFlow(
    private val upstream: Flow<List<ImportantItemEntity>>,
    private val gson: Gson
  ) : Flow<List<ImportantItemData>> {

    public suspend override fun collect(collector: FlowCollector<List<ImportantItemData>>): Unit {
      val flowCollector = ImportantAllFlowCollector(collector, this.gson)
      return this.upstream.collect(flowCollector)
    }

    private class ImportantAllFlowCollector(
      private val collector: FlowCollector<List<ImportantItemData>>,
      private val gson: Gson
    ) : FlowCollector<List<ImportantItemEntity>> {

      /**
       * An empty entity list becomes an empty domain list and is still emitted, not skipped.
       */
      public suspend override fun emit(value: List<ImportantItemEntity>): Unit {
        val list = ArrayList<ImportantItemData>(value.size)
        val iterator = value.iterator()
        while (iterator.hasNext()) {
          val item = iterator.next()
          val itemData = CollectionsUtils.toDomain(item, this.gson)
          list.add(itemData)
        }
        return this.collector.emit(list)
      }
    }
  }

  private class ImportantWithBadgesFlow(
    private val upstream: Flow<List<ImportantItemEntity>>,
    private val gson: Gson
  ) : Flow<List<ImportantItemData>> {

    public suspend override fun collect(collector: FlowCollector<List<ImportantItemData>>): Unit {
      val flowCollector = ImportantWithBadgesFlowCollector(collector, this.gson)
      return this.upstream.collect(flowCollector)
    }

    private class ImportantWithBadgesFlowCollector(
      private val collector: FlowCollector<List<ImportantItemData>>,
      private val gson: Gson
    ) : FlowCollector<List<ImportantItemEntity>> {

      public suspend override fun emit(value: List<ImportantItemEntity>): Unit {
        val list = ArrayList<ImportantItemData>(value.size)
        val iterator = value.iterator()
        while (iterator.hasNext()) {
          val item = iterator.next()
          val itemData = CollectionsUtils.toDomain(item, this.gson)
          list.add(itemData)
        }
        return this.collector.emit(list)
      }
    }
  }
}
