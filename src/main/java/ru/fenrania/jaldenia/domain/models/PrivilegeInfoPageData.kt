package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * title and url are both non-null Strings.
 */
data class PrivilegeInfoPageData(
    @b_2("title") val title: String,
    @b_2("url") val url: String
)
