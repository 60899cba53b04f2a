package app.di

import app.events.ListenerRegistry

/** Passes the app's foreground/background changes on to every registered listener. */
class AppStateCallback : ListenerRegistry.Listener {
    override fun onForeground() {
        ListenerRegistry.listeners.forEach { it.onForeground() }
    }

    override fun onBackground() {
        ListenerRegistry.listeners.forEach { it.onBackground() }
    }
}
