package ru.fenrania.jaldenia.domain.models

import ha.b_2
import java.io.Serializable

data class ServiceData(
    val id : Long,
    val title : String,
    val code : String,
    val price : String,
    val description : String?,
    val preparations : String?,
    @b_2("program_id")
    val programVersionId : Long?,
    val nmu : List<NmuData>?
) : Serializable{
    /**
     * A service counts as a program exactly when programVersionId, bound from "program_id", is
     * non-null.
     */
    fun isProgram() : Boolean = programVersionId != null
}
