package ru.fenrania.jaldenia.domain.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/** Данные по геопозиции. */
data class LocationData(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
) : Serializable
