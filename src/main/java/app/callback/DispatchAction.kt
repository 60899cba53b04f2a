/*
 * Packs several unrelated deferred actions into one function object, with kind choosing the branch
 * and target cast to that branch's type. Most branches start or finish screens and return Unit,
 * but kind 2 returns a list of X509Certificate. Callers therefore get Any and must cast the result
 * themselves. Any kind outside 0 to 3 runs the rubbish-clean branch.
 */
package app.callback

import android.content.Context
import android.content.Intent
import com.jallenia.clear.ui.activity.MFSucceedActivity
import com.jallenia.clear.ui.activity.NotificationManagerActivity
import com.jallenia.clear.ui.activity.RubbishCleanActivity
import com.jallenia.clear.ui.fragment.PhoneSpecialFragment
import com.jallenia.clear.ui.fragment.ToolBoxKeyFragment
import com.permissionx.guolindev.request.InvisibleFragment
import okhttp3.Handshake
import java.security.cert.X509Certificate

class DispatchAction(
    private val kind: Int,
    private val target: Any?,
) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = target as PhoneSpecialFragment
                val context: Context = fragment.requireContext()
                fragment.startActivity(Intent(context, NotificationManagerActivity::class.java))
                Unit
            }

            1 -> {
                (target as ToolBoxKeyFragment).startFileScan()
                Unit
            }

            2 -> {
                // Peer certificates of the established handshake
                val handshake: Handshake = (target as h9.f).e_3!!
                // Each peer certificate is cast, so a certificate of any other type throws
                // ClassCastException. A null e_3 throws at the !! above.
                handshake.peerCertificates.map { it as X509Certificate }
            }

            3 -> {
                val fragment = target as InvisibleFragment
                // The PendingAction is passed to e only when c() returns true; otherwise the
                // branch does nothing.
                if (fragment.c()) {
                    fragment.e(PendingAction(1, fragment))
                }
                Unit
            }

            else -> {
                val activity = target as RubbishCleanActivity
                val intent = Intent(activity, MFSucceedActivity::class.java)
                intent.putExtra("status", 2)
                activity.startActivity(intent)
                // Calling finish right after startActivity takes this activity off the back stack.
                activity.finish()
                Unit
            }
        }
    }
}
