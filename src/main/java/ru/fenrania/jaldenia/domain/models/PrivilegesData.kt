package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * Pages and questionnaire may be absent; terms and profile are required.
 */
data class PrivilegesData(
    @b_2("terms")
    val termsUrl: String,
    @b_2("pages")
    val infoPages: List<PrivilegeInfoPageData>?,
    @b_2("profile")
    val profile: PrivilegeProfileData,
    @b_2("questionnaire")
    val questionnaireIds: List<Long>?,
)
