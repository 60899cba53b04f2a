/*
 * One lambda serves two uses, chosen by mode. In mode 0 the argument is a module, and it receives
 * a singleton Application definition backed by ApplicationProvider, which is then also reachable
 * as Context. In any other mode the argument is a clicked View and the context is a
 * WXClearActivity. Both branches return Unit.
 */
package app.di

import android.app.Application
import android.content.Context
import android.view.View
import app.ad2.AdLoaders
import app.callback.ShowActionLambda
import com.jallenia.clear.ui.activity.WXClearActivity

/**
 * mode 为 0 时向模块注册 Application 单例并额外绑定 Context 类型；
 * 否则作为 WXClearActivity 的点击回调。
 */
class ModuleOrClickLambda(
    private val context: Context,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (mode) {
        0 -> {
            val module = p as ta.a_2
            val definition = ApplicationProvider(context)
            val kind = pa.c_2.Singleton
            val primaryType = Application::class
            val scopeQualifier = wa.d.e
            val beanDefinition = pa.a_2<Application>(scopeQualifier, primaryType, definition, kind)
            val factory = ra.e(beanDefinition)
            module.a(factory)
            if (module.a) {
                module.c.add(factory)
            }
            // 额外以 Context 类型绑定同一实例
            val secondaryType = Context::class
            beanDefinition.f = beanDefinition.f + secondaryType
            // The key combines Context, a null qualifier and the same scope qualifier the
            // definition was built with.
            val mapping = c3.f0_2.f(secondaryType, null, scopeQualifier)
            module.d.put(mapping, factory)
            Unit
        }
        else -> {
            // The cast throws ClassCastException for non-View arguments; the View itself is not
            // used further.
            p as View
            val activity = context as WXClearActivity
            // The video ad is loaded only while hasPermission is false; when it finishes,
            // ShowActionLambda(3, activity) is built and invoked.
            if (!activity.hasPermission) {
                AdLoaders.loadVideoAd(activity, onAdFinished = { ShowActionLambda(3, activity)() })
            }
            Unit
        }
    }
}
