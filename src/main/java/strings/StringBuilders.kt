/*
 * Static helpers for building toString texts. of starts a builder with a prefix; each of the eight
 * other methods appends a value, then a closing character, and returns the finished String. The
 * eight do exactly the same thing under different names, so any one can stand in for another.
 */
package strings

/**
 * The end of the generated toString() texts: the last field's value and the closing character.
 */
object StringBuilders {
    @JvmStatic
    fun of(start: String): StringBuilder = StringBuilder(start)

    /**
     * The value goes through append(Any?), so null prints as null. The builder is changed in
     * place, so using it again keeps the earlier tail.
     */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun finishWith(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun build(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun finishWithString(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun closeWith(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
