package app.callback

import android.content.Intent
import android.provider.Settings
import com.jallenia.clear.ui.activity.AppUninstallActivity
import com.jallenia.clear.ui.fragment.ToolBoxFragment
import com.permissionx.guolindev.request.InvisibleFragment

/**
 * type 0 opens app uninstall, 1 resumes a permission request after checking write-settings access,
 * and any other value closes the target scope.
 */
class DelegateAction(private val type: Int, private val target: Any) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                val fragment = target as ToolBoxFragment
                fragment.startActivity(Intent(fragment.requireContext(), AppUninstallActivity::class.java))
            }

            1 -> {
                val fragment = target as InvisibleFragment
                /* PermissionX's own step (private members of InvisibleFragment), never built by the app: kept as written, out of the build.
                // The task continues only when this app may modify system settings.
                if (Settings.System.canWrite(fragment.requireContext())) {
                    fragment.task.a()
                } else {
                    // Permission still denied: the builder has to be set up, nothing else is done.
                    fragment.pb
                    fragment.pb
                }
                */
            }

            else -> {
                /* Koin's own Scope.close() (its internal members), never built by the app: kept as written, out of the build.
                val scope = target as xa.a_2
                scope.d_3.d.d("|- (-) Scope - id:'" + scope.b + "'")
                // Every callback is notified before the list is cleared, so each runs exactly once
                // for this close.
                for (callback in scope.g) {
                    callback.a(scope)
                }
                scope.g.clear()
                scope.f = null
                scope.i = true
                val registry = scope.d_3.a
                val instanceRegistry = registry.a.b
                val keysToRemove = mutableListOf<ra.d>()
                for (factory in instanceRegistry.b.values) {
                    if (factory is ra.d) {
                        keysToRemove.add(factory)
                    }
                }
                for (factory in keysToRemove) {
                    // A scoped factory still registered makes closing fail with a NullPointerException.
                    factory.a.g.a
                    throw NullPointerException()
                }
                // The scope leaves the registry under its id only after its callbacks ran and its
                // state was cleared.
                registry.c.remove(scope.b)
                */
            }
        }
    }
}
