/*
 * Serializable id and name pair with an optional ord that defaults to null.
 */
package ru.fenrania.jaldenia.domain.models

import java.io.Serializable

data class RefValue(
    val id: Int,
    val name: String,
    val ord:Int? = null
) : Serializable
