package request

/** The relation's text, as the add-patient dialog and the patient's "rel" field name it. */
val PatientRelation.title: String get() = label
