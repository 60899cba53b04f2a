package app.util

/** A flag read when needed (MultiCallbackListener reads an AtomicBoolean through it). */
interface ValueProvider {
    fun get(): Boolean
}
