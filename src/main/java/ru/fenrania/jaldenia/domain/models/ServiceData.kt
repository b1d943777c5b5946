/*
 * Describes a service whose price stays a string, with optional description, preparations, program
 * link and nmu list.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceData(
    val id : Long,
    val title : String,
    val code : String,
    val price : String,
    val description : String?,
    val preparations : String?,
    @SerializedName("program_id")
    val programVersionId : Long?,
    val nmu : List<NmuData>?
) : Serializable{
    /**
     * True when program_id arrived non-null; for example, program_id 5 gives true and a missing
     * key gives false.
     */
    fun isProgram() : Boolean = programVersionId != null
}
