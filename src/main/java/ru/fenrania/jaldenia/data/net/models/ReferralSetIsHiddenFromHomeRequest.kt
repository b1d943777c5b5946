package ru.fenrania.jaldenia.data.net.models

import json.JsonName

/**
 * isHiddenFromHome is sent under the JSON key reject, not its name.
 */
data class ReferralSetIsHiddenFromHomeRequest(
    @JsonName("reject")
    val isHiddenFromHome: Boolean
)
