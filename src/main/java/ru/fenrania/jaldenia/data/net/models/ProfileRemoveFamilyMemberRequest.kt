package ru.fenrania.jaldenia.data.net.models

import json.JsonName

/**
 * Request body removing a family member, identified by member number.
 */
data class ProfileRemoveFamilyMemberRequest(
    @JsonName("member")
    val member: Long
)
