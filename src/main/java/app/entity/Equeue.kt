package app.entity

/**
 * The single stored row of the Equeue table; cabinets, doctors and specialty are JSON text.
 */
class Equeue(
    @JvmField val cabinets: String?,
    @JvmField val doctors: String?,
    @JvmField val specialty: String?,
    @JvmField val id: Int = 0
)
