package events

/**
 * A value that LiveData delivers to be acted on once: a redelivered event yields null.
 */
open class Event<out T>(private val content: T) {
    /**
     * The setter is private, so only getContentIfNotHandled can mark the event as consumed.
     */
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
