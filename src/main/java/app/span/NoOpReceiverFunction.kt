/*
 * Shared singleton SpanBuilder receiver function that does nothing when invoked.
 */
package app.span

/**
 * 有一Receiver参数类型的空函数
 **/
object NoOpReceiverFunction: (SpanBuilder) -> Unit {
    override fun invoke(receiver: SpanBuilder) {}
}
