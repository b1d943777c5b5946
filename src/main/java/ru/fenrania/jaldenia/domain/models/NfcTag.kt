/*
 * Pairs an NFC tag's id string with its TagType and NfcTagSource.
 */
package ru.fenrania.jaldenia.domain.models

data class NfcTag(
  val type: TagType,
  val id: String,
  val source: NfcTagSource
)
