package ru.fenrania.jaldenia.data.net.models

import json.JsonName

/**
 * Request body removing a SeeYou member, identified by member number.
 */
data class ProfileRemoveSeeYouMemberRequest(
    @JsonName("member")
    val member: Long
)
