package ru.fenrania.jaldenia.domain.models

import ha.b_2

/**
 * Each field is bound to a PascalCase wire key through b_2, so renaming a property is safe but
 * changing a key string breaks mapping. Everything is nullable.
 */
data class OpmuCustomerData(
        @b_2("FirstName") val firstName: String?,
        @b_2("LastName") val lastName: String?,
        @b_2("MiddleName") val middleName: String?,
        @b_2("Birthday") val birthday: String?,
        @b_2("DocTypeId") val docTypeId: Int?, // ID типа документа
        @b_2("DocSer") val docSer: String?,
        @b_2("DocNo") val docNo: String?,
        @b_2("DocDate") val docDate: String?,
        @b_2("DocIssuedBy") val docIssuedBy: String?,
        @b_2("pid") val pid: Long?,
)
