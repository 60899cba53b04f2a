/*
 * Holds one shared mutable listener list and one optional active callback, both exposed as plain
 * Java fields.
 */
package app.events

import app.active.ActiveCallback

/**
 * 全局监听者列表与当前回调。
 */
object ListenerRegistry {

    interface Listener {
        fun onForeground()
        fun onBackground()
    }

    @JvmField
    val listeners = ArrayList<Listener>()

    @JvmField
    var activeCallback: ActiveCallback? = null
}
