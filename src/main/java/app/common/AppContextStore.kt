package app.common

import android.content.Context

/** Holds the application context for code that has none at hand. */
object AppContextStore {

    fun getApplicationContext(): Context = ToastContextProvider.get()

    object ToastContextProvider {
        private lateinit var context: Context

        fun init(context: Context) {
            this.context = context.applicationContext
        }

        fun get(): Context = context
    }
}
