/*
 * Adapts a two-argument Kotlin function to java.util.function.BiConsumer, ignoring any value the
 * function returns.
 */
package app.clean.callback

import java.util.function.BiConsumer

/**
 * BiConsumer 回调适配器
 *  把收到的两个参数原样转交给包装的函数。
 */
class BiConsumerDelegate(
    private val function: (Any?, Any?) -> Any?
) : BiConsumer<Any?, Any?> {
    override fun accept(t: Any?, u: Any?) {
        function.invoke(t, u)
    }
}
