/*
 * Extension wrappers that forward to AuthDataKt's static helpers, passing the UserData as the
 * argument.
 */
@file:JvmName("AuthDataExtensions")

package ru.fenrania.jaldenia.domain.models

/**
 * Kotlin callers' forms of AuthDataKt's helpers. isNotificationsEnabled is called as a function by some and
 * read as a property by others.
 */
fun UserData.isNotificationsEnabled(): Boolean = AuthDataKt.isNotificationsEnabled(this)

/**
 * Renamed on the JVM because the getter's default name, isNotificationsEnabled(UserData), would
 * clash with the function above.
 */
@get:JvmName("notificationsEnabled")
val UserData.isNotificationsEnabled: Boolean get() = AuthDataKt.isNotificationsEnabled(this)

fun UserData.getNamePatronymic(): String = AuthDataKt.getNamePatronymic(this)
