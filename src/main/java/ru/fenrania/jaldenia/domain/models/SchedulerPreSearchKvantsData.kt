/*
 * Holds a duration, a count and a caption read from JSON, none of them nullable in Kotlin.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class SchedulerPreSearchKvantsData(
    @SerializedName("duration")
    val duration : Int,
    @SerializedName("count")
    val count : Int,
    @SerializedName("caption")
    val caption : String
)
