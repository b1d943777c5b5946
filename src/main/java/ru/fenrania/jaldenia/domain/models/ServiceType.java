/*
 * Service kinds that Gson reads from the JSON strings money and contract.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

public enum ServiceType {
    @SerializedName(value = "money")
    MONEY,

    @SerializedName(value = "contract")
    CONTRACT
}
