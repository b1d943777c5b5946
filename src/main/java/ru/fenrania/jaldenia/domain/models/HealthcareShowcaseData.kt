/*
 * Groups the showcase lists of advantages, programs, options, program groups and versions with a
 * manager phone. When Gson parses it, SerializedName maps the snake_case JSON keys onto three of
 * these fields.
 */
package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

data class HealthcareShowcaseData(
    val advantages: List<HealthcareAdvantageData>,
    val programs: List<HealthcareProgramData>,
    val options: List<HealthcareOptionsData>,
    @SerializedName("programs_groups")
    val programGroups: List<HealthcareProgramGroupData>,
    @SerializedName("manager_phone")
    val managerPhone: String,
    @SerializedName("program_versions")
    val versions: List<HealthcareVersionData>
)
