/*
 * Top-level functions named like the Java classes, so Kotlin callers build them with named
 * arguments while getting the Java objects.
 */
package ru.fenrania.jaldenia.domain.models

/**
 * The aliases give the Java constructors names that no function here shares, so the bodies below
 * call the constructors and not these functions.
 */
private typealias JavaPatient = TaxDeductionPatient
/**
 * The document's first constructor argument is always passed as null.
 */
private typealias JavaDocument = TaxDeductionPatientDocument

/* The tax deduction save coroutine's named forms of the Java request models. */

/** A patient as the request sends it: relation document, INN or identity document. */
fun TaxDeductionPatient(
    lname: String,
    fname: String,
    mname: String?,
    pid: Long,
    birth: String,
    doc: TaxDeductionPatientDocument?,
    rel: String?,
    inn: String?,
    type: Int?,
    ser: String?,
    num: String?,
    date: String?,
): TaxDeductionPatient = JavaPatient(lname, fname, mname, pid, birth, doc, rel, inn, type, ser, num, date)

/** An attached relation document, its content in Base64. */
fun TaxDeductionPatientDocument(filename: String, data: String): TaxDeductionPatientDocument =
    JavaDocument(null, filename, data)
