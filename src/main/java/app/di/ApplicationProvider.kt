/*
 * Returns the held Context cast to Application and ignores both the scope and the parameters it is
 * given.
 */
package app.di

import android.app.Application
import android.content.Context

class ApplicationProvider(private val context: Context) : (xa.a_2, ua.a_2) -> Application {
    override fun invoke(scope: xa.a_2, parameters: ua.a_2): Application = context as Application
}
