package listeners

/**
 * An event of [T]: each subscriber is kept under its own key (subscribing again under the same key
 * replaces it), and every invoke calls all subscribers in the order they subscribed.
 */
open class AuthUiRequestListener<T> : (T) -> Unit {
    // Any result is accepted (and ignored), so the Java lambdas of the screens subscribe as they are.
    private val subscribers = LinkedHashMap<String, (T) -> Any?>()

    fun subscribe(key: String, action: (T) -> Any?) {
        subscribers[key] = action
    }

    fun unsubscribe(key: String) {
        subscribers.remove(key)
    }

    override fun invoke(value: T) {
        // A copy, so a subscriber may unsubscribe while being called.
        subscribers.values.toList().forEach { it(value) }
    }
}
