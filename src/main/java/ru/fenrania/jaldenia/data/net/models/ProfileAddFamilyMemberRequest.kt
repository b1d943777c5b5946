package ru.fenrania.jaldenia.data.net.models

import json.JsonName

data class ProfileAddFamilyMemberRequest(
    @JsonName("token")
    val token: String,
    @JsonName("member")
    val member: Long,
    @JsonName("phone")
    val phone: String
)
