/*
 * Maps deep-link strings from server JSON to screen types through Gson SerializedName values.
 * Three shapes appear: rooted paths under /main, /garnezo and /showcases, bare keys such as
 * "family", and slashless other/requests paths. Only some constants declare an alternate, so a
 * short form works just where one is listed.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * value is the primary path; alternate lets Gson also accept the short form, e.g. "visits" and
 * "/garnezo/visits" both give VISITS. Unmatched links deserialize as null.
 */
public enum DeepLinkType {
    @SerializedName("/garnezo/referrals")
    REFERRALS,
    @SerializedName(alternate = "appointments", value = "/main/appointments")
    APPOINTMENTS,
    @SerializedName("/main/balance")
    BALANCE,
    @SerializedName(alternate = "balance-refill", value = "/main/balance/balance-refill")
    BALANCE_REFILL,
    /**
     * Only the bare key matches here; services, invoices and course have no /main/balance path
     * form.
     */
    @SerializedName("balance-services")
    BALANCE_SERVICES,
    /**
     * The key mixes a hyphen and underscores and must match the server text exactly.
     */
    @SerializedName("balance-invoices_contract_estimate")
    BALANCE_INVOICES,
    @SerializedName("balance-course")
    BALANCE_COURSE,
    @SerializedName("/main/programs")
    PROGRAMS,
    /**
     * No alternate, so a bare "program-detail" link deserializes as null.
     */
    @SerializedName("/main/programs/program-detail")
    PROGRAM_DETAIL,
    @SerializedName(alternate = "showcases-action", value = "/showcases/action")
    SHOWCASE_ACTION,
    @SerializedName("/showcases/service")
    SHOWCASE_SERVICE,
    @SerializedName("/main/privileges")
    PRIVILEGES,
    @SerializedName("/main/privileges/offers")
    PRIVILEGES_OFFERS,
    @SerializedName("/main/privileges/offer-detail")
    PRIVILEGES_OFFERS_DETAIL,
    @SerializedName("/main/privileges/promo-detail")
    PRIVILEGES_PROMO_DETAIL,
    @SerializedName("/garnezo/analyses")
    ANALYZES,
    @SerializedName(alternate = "analysis-detail", value = "/garnezo/analyses/analysis-detail")
    ANALYZES_DETAIL,
    @SerializedName(alternate = "visits", value = "/garnezo/visits")
    VISITS,
    @SerializedName(alternate = "visit-protocol", value = "/garnezo/visits/visit-protocol")
    VISIT_PROTOCOL,
    @SerializedName(alternate = "visit-rate", value = "/garnezo/visits/visit-rate")
    VISIT_RATE,
    /**
     * Only the rooted form is accepted; "prescriptions-today" below is a separate bare key, not an
     * alternate.
     */
    @SerializedName("/garnezo/prescriptions")
    PRESCRIPTIONS,
    @SerializedName("prescriptions-today")
    PRESCRIPTIONS_TODAY,
    /**
     * Constant name and key differ here and for WEBVIEW below, so search by the key string when
     * tracing a link.
     */
    @SerializedName("rate-me")
    RATE_APP,
    @SerializedName("family")
    FAMILY,
    @SerializedName("offers")
    OFFERS,
    @SerializedName("webpage")
    WEBVIEW,
    @SerializedName("queue")
    QUEUE,
    /**
     * These request paths have no leading slash, unlike the /main and /garnezo ones; match the
     * server text exactly.
     */
    @SerializedName("other/requests/tax_deduction")
    REQUESTS_TAX_DEDUCTION,
    @SerializedName("other/requests/medical_document_copy")
    REQUESTS_SOLNOVIK_COPY,
    @SerializedName("other/requests/medical_card_extract")
    REQUESTS_GARNEZO_EXTRACT,
    @SerializedName("other/requests/patient_document")
    REQUESTS_PATIENT_DOC,
    @SerializedName("document-to-sign")
    DOCUMENTS_TO_SIGN,
    @SerializedName("opmu-to-sign")
    OPMU_TO_SIGN
}
