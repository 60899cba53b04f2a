/*
 * Prepares a loading dialog fragment after its view is created. It makes the fragment
 * non-cancelable and attaches a lifecycle observer that starts a two-second auto-dismiss on start
 * and cancels it on stop.
 */
package dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 加载弹窗创建后的设置：不可取消，并在主线程两秒后关闭
 */
object FragmentSetupLambda : (View, DialogFragment) -> Unit {

    override fun invoke(view: View, dialog: DialogFragment) {
        dialog.isCancelable = false
        dialog.lifecycle.addObserver(object : LifecycleEventObserver {
            private var job: Job? = null

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // Each ON_START launches a fresh main-thread job, so a dialog that is stopped
                    // and started again waits the full two seconds again.
                    Lifecycle.Event.ON_START -> job = CoroutineScope(Dispatchers.Main).launch {
                        DismissDelayedCoroutine(dialog).invokeSuspend()
                    }
                    Lifecycle.Event.ON_STOP -> job?.cancel()
                    // Removing the observer on destroy stops the dialog's lifecycle from keeping
                    // it after that point.
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> Unit
                }
            }
        })
    }
}
