package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * Варианты способа оплаты
 */
public enum PaymentTypeData {
    /**
     * Google Pay
     */
    @SerializedName("google_pay")
    GOOGLE_PAY,
    /**
     * СБП
     */
    @SerializedName("nspk")
    FAST_PAYMENTS_SYSTEM,
    /**
     * C ЛС
     */
    @SerializedName("ls")
    PERSONAL_ACCOUNT,
    /**
     * С банковской карты
     */
    @SerializedName("card")
    CARD,
    /**
     * Ввод новой карты на стороне мобильного приложения
     */
    @SerializedName("new_card")
    NEW_CARD
}
