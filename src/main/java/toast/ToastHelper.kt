/*
 * Shows short toasts on the main thread, using a context stored once at start.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.common.AppContextStore

/** Shows a short toast from any thread. */
object ToastHelper {

    /**
     * Must run before show, which reads the context from this store.
     */
    fun init(context: Context) = AppContextStore.ToastContextProvider.init(context)

    fun show(msg: String) {
        // Posting to the main looper lets any thread call show; the toast appears later.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(AppContextStore.ToastContextProvider.get(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    fun showToast(msg: String) = show(msg)
}
