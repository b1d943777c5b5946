/*
 * Program group with a title and an order value read from ord.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class HealthcareProgramGroupData(
    val id: Long,
    val title: String,
    @field:SerializedName("ord")
    val order: Int
)
