@file:JvmName("NfcTagParsing")

package ru.fenrania.jaldenia.domain.models

/**
 * Kotlin callers' form of NfcTagKt.toNfcTag.
 */
fun String.toNfcTag(source: NfcTagSource): NfcTag = NfcTagKt.toNfcTag(this, source)
