package ru.fenrania.jaldenia.domain.models

import ha.b_2

import java.io.Serializable

/** Данные по геопозиции. */
data class LocationData(
    @b_2("lat")
    val lat: Double,
    @b_2("lng")
    val lng: Double
) : Serializable
