/*
 * Resumes the album collection by passing this continuation, with the stored result, back into
 * RecommendedCleaningAlbumFragment.collectAlbums.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callback

import com.jallenia.clear.ui.fragment.RecommendedCleaningAlbumFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * 等待数据就绪的协程
 */
class WaitingForDataReadyContinuation(
    val fragment: RecommendedCleaningAlbumFragment,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var albumFragment: RecommendedCleaningAlbumFragment? = null
    var suspendResult: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed result is stored and label's sign bit is set before collectAlbums is
        // re-entered.
        suspendResult = result
        this.label = this.label or Int.MIN_VALUE
        return RecommendedCleaningAlbumFragment.collectAlbums(fragment, this)
    }
}
