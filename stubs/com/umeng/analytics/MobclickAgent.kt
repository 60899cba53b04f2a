// Stand-in for Umeng analytics (com.umeng.umsdk:common): its classes fail bytecode verification
// under Robolectric, so events are taken and recorded nowhere.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    @JvmStatic
    fun onEvent(context: Context?, eventId: String, label: String?) {}
}
