/*
 * Converts Important rows to and from ImportantItemData, using Gson to turn the deeplink into JSON
 * text and back, and rebuilds a QuaneTec from its stored row.
 */
package utils

import app.entity.ImportantItemEntity
import com.google.gson.Gson
import ru.fenrania.jaldenia.domain.models.Deeplink
import ru.fenrania.jaldenia.domain.models.ImportantItemData

/**
 * Conversions ImportantRepository uses between the stored Important rows and ImportantItemData;
 * the deeplink is kept as its JSON in the deepLink column.
 */
object CollectionsUtils {

    /**
     * Wraps one item as a one-element list for calls that take a collection.
     */
    fun toIterable(data: ImportantItemData): Iterable<ImportantItemData> = listOf(data)

    /**
     * isSkippedPrescriptions is not part of ImportantItemData, so the caller supplies it; a null
     * deeplink stays a null column instead of becoming JSON text.
     */
    fun toEntity(data: ImportantItemData, gson: Gson, isSkippedPrescriptions: Boolean) = ImportantItemEntity(
        data.id, data.pid, data.badges, data.expireAt, data.priority, data.backgroundImageUrl,
        isSkippedPrescriptions, data.deeplink?.let { gson.toJson(it) }
    )

    /**
     * The skipped flag is not carried back; a null deepLink gives a null deeplink, and non-null
     * text is parsed into a Deeplink.
     */
    fun toDomain(entity: ImportantItemEntity, gson: Gson) = ImportantItemData(
        id = entity.itemId, pid = entity.pid, badges = entity.badges, expireAt = entity.expireAt,
        priority = entity.priority, backgroundImageUrl = entity.backgroundImageUrl,
        deeplink = entity.deepLink?.let { gson.fromJson(it, Deeplink::class.java) }
    )

    // A stored prescription event back as QuaneTec; the date column holds the ZonedDateTime's text.
    fun toQuaneTec(entity: app.entity.QuaneTecEntity) = ru.fenrania.jaldenia.domain.models.QuaneTec(
        entity.prescriptionId, entity.scheduleId, entity.name, entity.dosage, java.time.ZonedDateTime.parse(entity.date),
        entity.useTimeAfterMidnightMs, entity.pid, entity.patientName
    )

    /** Index of the last element, -1 for an empty list (AppointmentTimesAdapter's last-row check). */
    @JvmStatic
    fun <T> getLastIndex(list: List<T>): Int = list.lastIndex
}
