/*
 * Turns a JSON array of feedback documents into FeedbackDocument objects. Each element is parsed
 * twice with a plain Gson: once whole into FeedbackDocumentCommon, and once for its data field
 * into a payload class chosen by the type string. Elements whose payload ends up null are dropped,
 * so the result can be shorter than the array.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type

class FeedbackDocumentDeserializer : JsonDeserializer<List<FeedbackDocument>> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): List<FeedbackDocument> {
        return if (json != null) {
            // A fresh Gson has default settings only, so adapters registered on the calling Gson
            // do not apply to these nested parses, and the passed context is not used.
            val gson = Gson()
            json.asJsonArray.asIterable().map {
                // This cast is outside the try, so an array element that is not an object throws
                // out of the whole call instead of being skipped.
                val jsonObject = it as JsonObject
                val docCommon = gson.fromJson<FeedbackDocumentCommon>(
                    it.toString(), object : TypeToken<FeedbackDocumentCommon>() {}.type
                )
                // If data is absent, get returns null and Kotlin's toString gives "null"; Gson
                // parses that to null, so the document is dropped.
                val dataJsonString = jsonObject["data"].toString()
                var docData: Serializable? = null
                // Documents whose data cannot be parsed or whose type is unknown are skipped
                try {
                    // An unmatched type gives a null token, so nothing is parsed and docData stays
                    // null.
                    val typeToken = when (docCommon.type) {
                        "PATIENT_TERMINATE_CONTRACT" -> {
                            object : TypeToken<TerminateContractData>() {}.type
                        }
                        "PATIENT_TERMINATE_CONTRACT_CANCEL" -> {
                            object : TypeToken<TerminateContractCancelData>() {}.type
                        }
                        "PATIENT_ANALYSE_RESULT" -> {
                            object : TypeToken<AnalyzesResultCopyData>() {}.type
                        }
                        "PATIENT_TAX_DEDUCTION" -> {
                            object : TypeToken<TaxDeductionData>() {}.type
                        }
                        "PATIENT_MEDICAL_CARD_EXTRACT" -> {
                            object : TypeToken<SolroRexData>() {}.type
                        }
                        "PATIENT_MEDICAL_DOCUMENT_COPY" -> {
                            object : TypeToken<ZenlaLiaData>() {}.type
                        }
                        "PATIENT_DOCUMENT" -> {
                            object : TypeToken<PatientDocData>() {}.type
                        }
                        else -> null
                    }
                    typeToken?.let { docData = gson.fromJson(dataJsonString, it) }
                } catch (e: Exception) {
                }
                // Null entries are removed by filterNotNull below; for example, three elements
                // with one unknown type give a list of two.
                return@map if (docData != null) {
                    FeedbackDocument(
                        id = docCommon.id,
                        type = docCommon.type,
                        title = docCommon.title,
                        extId = docCommon.extId,
                        pid = docCommon.pid,
                        dateCreated = docCommon.dateCreated,
                        dateModified = docCommon.dateModified,
                        data = docData,
                        status = docCommon.status,
                        commentAuthor = docCommon.commentAuthor,
                        comment = docCommon.comment,
                        files = docCommon.files,
                        readOnly = docCommon.readOnly
                    )
                } else
                    null
            }.filterNotNull()
        } else {
            // A null JSON element gives an empty list.
            emptyList()
        }
    }
}
