/*
 * Gson request body describing a payer, the patients covered, the years requested, an optional
 * clinic, contact details and an agree flag. The constructor null-checks payerLastName,
 * payerFirstName, payerBirthday, patients, years and phone. payerPid, payerPatronymic, payerInn,
 * clinicId, email and comment may be null.
 */
package ru.fenrania.jaldenia.data.net.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.fenrania.jaldenia.domain.models.TaxDeductionPatient;

import kotlin.jvm.internal.Intrinsics;

public final class TaxDeductionSendRequest {
    @SerializedName("agree")
    private final boolean agree;
    @SerializedName("clinic_id")
    private final Long clinicId;
    @SerializedName("comment")
    private final String comment;
    @SerializedName("email")
    private final String email;
    @SerializedName("patients")
    private final List<TaxDeductionPatient> patients;
    @SerializedName("payer_birthday")
    private final String payerBirthday;
    /**
     * The first name goes under payer_i, while payer_f holds the last name and payer_o the
     * patronymic, so the keys do not follow the declaration order and each annotation must stay
     * with its field when renaming.
     */
    @SerializedName("payer_i")
    private final String payerFirstName;
    @SerializedName("payer_inn")
    private final String payerInn;
    @SerializedName("payer_f")
    private final String payerLastName;
    @SerializedName("payer_o")
    private final String payerPatronymic;
    /**
     * payerPid is a boxed Long and is not checked, so a payer can be sent without a pid.
     */
    @SerializedName("payer_pid")
    private final Long payerPid;
    @SerializedName("phone")
    private final String phone;
    /**
     * years is a single String, not a list; the constructor only rejects null and does not check
     * its content.
     */
    @SerializedName("years")
    private final String years;

    /**
     * Eleven of the thirteen parameters are Strings or Longs, so swapping neighbours such as
     * payerLastName and payerFirstName still compiles and is caught by no check.
     */
    public TaxDeductionSendRequest(Long payerPid, String payerLastName, String payerFirstName, String payerPatronymic, String payerBirthday, String payerInn, List<TaxDeductionPatient> patients, String years, Long clinicId, String email, String phone, String comment, boolean agree) {
        Intrinsics.checkNotNullParameter(payerLastName, "payerLastName");
        Intrinsics.checkNotNullParameter(payerFirstName, "payerFirstName");
        Intrinsics.checkNotNullParameter(payerBirthday, "payerBirthday");
        Intrinsics.checkNotNullParameter(patients, "patients");
        Intrinsics.checkNotNullParameter(years, "years");
        // phone is required, while email and comment stay optional, so a request cannot be built
        // without a phone number.
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.payerPid = payerPid;
        this.payerLastName = payerLastName;
        this.payerFirstName = payerFirstName;
        this.payerPatronymic = payerPatronymic;
        this.payerBirthday = payerBirthday;
        this.payerInn = payerInn;
        // patients is stored by reference and not copied, so later changes to the caller's list
        // appear in the serialized body.
        this.patients = patients;
        this.years = years;
        this.clinicId = clinicId;
        this.email = email;
        this.phone = phone;
        this.comment = comment;
        this.agree = agree;
    }

    public final boolean getAgree() {
        return this.agree;
    }

    public final Long getClinicId() {
        return this.clinicId;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getEmail() {
        return this.email;
    }

    public final List<TaxDeductionPatient> getPatients() {
        return this.patients;
    }

    public final String getPayerBirthday() {
        return this.payerBirthday;
    }

    public final String getPayerFirstName() {
        return this.payerFirstName;
    }

    public final String getPayerInn() {
        return this.payerInn;
    }

    public final String getPayerLastName() {
        return this.payerLastName;
    }

    public final String getPayerPatronymic() {
        return this.payerPatronymic;
    }

    public final Long getPayerPid() {
        return this.payerPid;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getYears() {
        return this.years;
    }
}
