/*
 * Wraps the list of EntryData that Gson reads from the JSON key entries.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class EntriesData(

    @SerializedName("entries")
    val entries: List<EntryData>

)
