package logging

import android.net.ConnectivityManager

/** Receives the network changes the app registers for. */
object NetworkUtils : ConnectivityManager.NetworkCallback()
