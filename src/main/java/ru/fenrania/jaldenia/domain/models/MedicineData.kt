/*
 * Gson-mapped medicine record holding only a name, made Java-serializable.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MedicineData(
    @SerializedName("name")
    val name: String
) : Serializable
