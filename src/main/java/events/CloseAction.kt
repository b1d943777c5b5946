package events

/**
 * Fired when the screens opened over the primary one should close; each subscriber is kept under
 * its own key and called on every invoke.
 */
class CloseAction : (Unit) -> Unit {
    private val subscribers = LinkedHashMap<String, (Unit) -> Unit>()

    fun subscribe(key: String, action: (Unit) -> Unit) {
        subscribers[key] = action
    }

    fun unsubscribe(key: String) {
        subscribers.remove(key)
    }

    override fun invoke(value: Unit) {
        // A copy, so a subscriber may unsubscribe while being called.
        subscribers.values.toList().forEach { it(value) }
    }
}
