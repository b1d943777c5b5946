package extensions

/** This value as the one item of a list, to be joined with others by `+`. */
fun <T> T.wrap(): List<T> = listOf(this)
