package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * Same document fields as OpmuCustomerData, plus contact and demographic data. Unlike the
 * customer, pid is a non-null Long, so a payload without "pid" cannot produce a patient with a
 * missing id.
 */
data class OpmuPatientData(
        @b_2("FirstName") val firstName: String?,
        @b_2("LastName") val lastName: String?,
        @b_2("MiddleName") val middleName: String?,
        @b_2("Birthday") val birthday: String?,
        @b_2("DocTypeId") val docTypeId: Int?, // ID типа документа
        @b_2("DocSer") val docSer: String?,
        @b_2("DocNo") val docNo: String?,
        @b_2("DocDate") val docDate: String?,
        @b_2("DocIssuedBy") val docIssuedBy: String?,
        @b_2("Age") val age: Int?,
        @b_2("Sex") val sex: Int?,
        @b_2("Address") val address: String?,
        @b_2("SnilsPatient") val snilsPatient: String?,
        @b_2("Work") val work: String?,
        @b_2("Phone") val phone: String?,
        @b_2("Email") val email: String?,
        @b_2("pid") val pid: Long,
)
