/*
 * Extension forms for the Room repositories, each handing its receiver straight to DataMapper with
 * no logic of its own.
 */
package app.mapper

import app.entity.FeedbackDocumentEntity
import app.entity.PrescriptionScheduleEntity
import com.google.gson.Gson
import ru.fenrania.jaldenia.domain.models.FeedbackDocument
import ru.fenrania.jaldenia.domain.models.ScheduleData

// The extension forms the Room repositories call; each conversion itself is DataMapper's.
fun PrescriptionScheduleEntity.toScheduleData(): ScheduleData = DataMapper.toScheduleData(this)

/**
 * The prescription id links the new schedule entity to its prescription.
 */
fun ScheduleData.toPrescriptionSchedule(prescriptionId: Long): PrescriptionScheduleEntity =
    DataMapper.toScheduleEntity(this, prescriptionId)

/**
 * The caller supplies the Gson instance, and the same one is passed through.
 */
fun FeedbackDocumentEntity.toFeedbackDocument(gson: Gson): FeedbackDocument = DataMapper.toFeedbackDocument(this, gson)

/**
 * Converts the whole list in one DataMapper call.
 */
fun List<FeedbackDocument>.toFeedbackDtos(gson: Gson): List<FeedbackDocumentEntity> =
    DataMapper.toFeedbackDocumentEntities(this, gson)
