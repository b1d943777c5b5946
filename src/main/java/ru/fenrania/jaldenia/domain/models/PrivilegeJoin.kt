@file:JvmName("PrivilegeJoinKt")

package ru.fenrania.jaldenia.domain.models

/** [PrivilegesDataKt.needToJoin] in the extension form the Kotlin callers use. */
fun PrivilegeProfileData.needToJoin() = PrivilegesDataKt.needToJoin(this)
