package coroutines

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts block on the main thread in the page's lifecycle scope (cancelled when it is destroyed). */
fun LifecycleOwner.launchFlow(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)
