/*
 * Passes both arguments unchanged to function, so it can be used as a java BiConsumer.
 */
package app.clean.callback

import java.util.function.BiConsumer

class StartFlowBiConsumer(private val function: Action2) : BiConsumer<Any?, Any?> {
    override fun accept(t: Any?, u: Any?) {
        function.invoke(t, u)
    }
}
