/*
 * Static span-building helpers, a mode check, an inclusive-range random extension and a coroutine
 * resume helper. The resume helper calls kotlinx internal APIs, which the file-level suppression
 * permits. The class itself serves as a Gson ObjectConstructor that creates a new empty
 * LinkedHashMap on each construct call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.span

import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlin.coroutines.Continuation
import kotlin.random.Random

/**
 * 通用
 * */
class CommonUtils: ObjectConstructor<Any> {

    companion object {
        /**
         * 构建完成
         * @param init 初始化
         * */
        @JvmStatic
        public fun buildElement(
            init: SpanBuilder.() -> Unit
        ): SpanBuilder {
            // The root builder has no owner. The default style is applied before init runs, and
            // applySpans runs last, so it sees whatever init set.
            val element = SpanBuilder(null)
            element.applyStyle(SpanBuilder.defaultStyle)
            element.init()
            element.applySpans()
            return element
        }

        @JvmStatic
        fun appendBlock(
            owner: SpanBuilder,
            text: String,
            init: SpanBuilder.() -> Unit
        ) {
            // The child is linked to its owner at construction and gets its text before init. It
            // is appended to the owner only after its spans are applied.
            val child = SpanBuilder(owner)
            child.text = text
            child.init()
            child.applySpans()
            owner.append(child)
        }

        /**
         * 是否为有效模式
         * */
        @JvmStatic
        fun isValidMode(mode: Int) = mode == 1 || mode == 2

        /**
         * Returns a value from the inclusive range. nextInt(from, until) excludes until, so end +
         * 1 is used whenever it cannot overflow.
         */
        @JvmStatic
        public fun Random.randomIntInRange(
            range: IntRange
        ): Int {
            if (range.isEmpty())
                // An empty range such as 5..4 is rejected with IllegalArgumentException.
                throw IllegalArgumentException("Cannot get random in empty range: $range")

            val start = range.first
            val end = range.last
            return if (end < Int.MAX_VALUE) {
                nextInt(
                    start,
                    end + 1
                )
            } else if (start > Int.MIN_VALUE) {
                // When end is Int.MAX_VALUE, both bounds are shifted down by one and 1 is added
                // back, which avoids overflow. For example, 5..MAX_VALUE draws from 4 until
                // MAX_VALUE, and adding 1 gives 5 to MAX_VALUE.
                nextInt(
                    start - 1,
                    end
                ) + 1
            } else {
                // Only the full Int range reaches here, and plain nextInt() covers every Int
                // value.
                nextInt()
            }
        }

        /**
         * dispatchResume
         * @param state 任务
         * @param uCont 要恢复的协程
         * @param intercept 是否在当前线程直接恢复
         * */
        @JvmStatic
        fun <T> dispatchResume(state: DispatchedTask<T>, uCont: Continuation<T>, intercept: Boolean) {
            // takeState reads the task's stored result. An exceptional result becomes
            // Result.failure, and anything else is wrapped as the typed success value.
            val taken = state.takeState()
            val exception = state.getExceptionalResult(taken)
            val result = if (exception != null) Result.failure(exception) else Result.success(state.getSuccessfulResult<T>(taken))
            // With intercept set, uCont must be a DispatchedContinuation or the cast throws. The
            // inner continuation is then resumed on the current thread with its context's thread
            // elements installed.
            if (intercept) {
                val dispatched = uCont as DispatchedContinuation<T>
                val continuation = dispatched.continuation
                val context = continuation.context
                val oldValue = updateThreadContext(context, dispatched.countOrElement)
                // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched completion is
                // tracked.
                val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                    continuation.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
                try {
                    continuation.resumeWith(result)
                } finally {
                    // The finally block runs even if resumeWith throws. When an undispatched
                    // completion exists, its clearThreadContext result decides whether the
                    // previous thread context is restored.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                // Without intercept, the result goes straight to uCont.resumeWith, which handles
                // any dispatching itself.
                uCont.resumeWith(result)
            }
        }
    }

    /**
     * Each call returns a new map, so callers never share one, and keys keep insertion order.
     */
    override fun construct(): Any = LinkedHashMap<Any, Any>()

}
