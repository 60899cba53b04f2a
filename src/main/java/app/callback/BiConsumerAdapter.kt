/*
 * Wraps a TabIndexResolver as a java.util.function.BiConsumer, forwarding both arguments to it and
 * discarding whatever it returns.
 */
package app.callback

import com.jallenia.clear.ui.fragment.TabIndexResolver
import java.util.function.BiConsumer

class BiConsumerAdapter(callback: TabIndexResolver) : BiConsumer<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val callback = callback as (Any?, Any?) -> Any?

    override fun accept(t: Any?, u: Any?) {
        callback.invoke(t, u)
    }
}
