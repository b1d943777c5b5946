/*
 * Exposes one hash step under eight names, each a static method for Java computing the same
 * expression.
 */
package hashing

/**
 * One step of the generated hashCode() chains: the value's hash added to the hash so far, times
 * the multiplier (31).
 */
object StringHashing {
    /**
     * E.g. a value hashing to 2, hash 1 and multiplier 31 give (2 + 1) * 31 = 93; larger products
     * wrap around Int silently. value is non-null, so a null from Java fails the parameter check.
     */
    @JvmStatic
    fun hashCombine(value: Any, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun addHash(value: Any, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun combine(value: Any, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun hash(value: Any, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun a(value: Any, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun mix(value: Any, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun combineHash(value: Any, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    @JvmStatic
    fun accumulate(value: Any, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier
}
