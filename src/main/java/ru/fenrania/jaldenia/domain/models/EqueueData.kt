package ru.fenrania.jaldenia.domain.models

import json.JsonName

/**
 * Groups the cabinet, doctor and specialty lists that one queue response delivers together.
 */
data class EqueueData(
    @JsonName("cabinets")
    val cabinets: List<EqueueCabinet>,
    @JsonName("doctors")
    val doctors: List<PersonalDoctorData>,
    @JsonName("specialty")
    val specialty: List<SpecialtyPreviewData>
)
