package app.callback

import android.os.Build
import android.os.Environment
import com.permissionx.guolindev.request.InvisibleFragment

/**
 * type picks the behavior: 0 runs target as a Function0, any other value treats target as an
 * InvisibleFragment.
 */
class PermissionLambda(private val type: Int, private val target: Any) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> (target as Function0<*>).invoke()
            else -> {
                val fragment = target as InvisibleFragment
                /* PermissionX's own step (private members of InvisibleFragment), never built by the app: kept as written, out of the build.
                // Only API 30 and above check all-files access first; lower levels continue the
                // task directly.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        fragment.task.a()
                    } else {
                        // Access is still denied: the builder has to be set up, nothing else is done.
                        fragment.pb
                        fragment.pb
                    }
                } else {
                    fragment.task.a()
                }
                */
            }
        }
    }
}
