/*
 * Supplies the process-wide lifecycle coroutine scope as a function object, so callers get a scope
 * tied to the whole app rather than one activity.
 */
package ad.feed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

object ProcessLifecycleScopeGetter:()->LifecycleCoroutineScope{
    override fun invoke(): LifecycleCoroutineScope =
        ProcessLifecycleOwner.get().lifecycleScope
}
