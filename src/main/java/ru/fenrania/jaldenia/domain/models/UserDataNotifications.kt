@file:JvmName("UserDataNotifications")

package ru.fenrania.jaldenia.domain.models

/**
 * Kotlin callers' form of AuthDataKt.isNotificationsEnabled: called as a function by some and
 * read as a property by others.
 */
fun UserData.isNotificationsEnabled(): Boolean = AuthDataKt.isNotificationsEnabled(this)

@get:JvmName("notificationsEnabled")
val UserData.isNotificationsEnabled: Boolean get() = AuthDataKt.isNotificationsEnabled(this)
