/*
 * Immutable code-and-title pair with no Gson annotations; it is Java-serializable.
 */
package ru.fenrania.jaldenia.domain.models

import java.io.Serializable

data class NmuData(
  val code: String,
  val title: String
) : Serializable
