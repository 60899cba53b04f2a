// Stand-in for the maker's ad SDK launcher screen: asks for the privacy agreement while it is
// missing, then goes on to the app (the splash ad finishes at once).
package com.ralterix.android.ad.core.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.splash.PrivacyAgreeCallback
import app.splash.collectFlow
import com.ralterix.android.ad.core.AdCoreHolder
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class SplashAdLauncherActivity : AppCompatActivity() {

    class SplashViewModel {
        val events = MutableSharedFlow<AdCoreHolder.State>(replay = 1)
        var showCount = 0
    }

    private val viewModel = SplashViewModel()

    /** The splash ad callbacks still waiting; cleared when the splash ends. */
    val callbacks = ArrayList<() -> Unit>()

    fun viewModel() = viewModel

    abstract fun startMainFlow()

    abstract fun showAgreementDialog(onAgree: PrivacyAgreeCallback, isWelcome: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { collectFlow(this@SplashAdLauncherActivity) }
        viewModel.events.tryEmit(
            if (AdLocalCache.isPrivacyAgree()) AdCoreHolder.State.Finished else AdCoreHolder.State.NeedPrivacy
        )
    }

    /** Shows the agreement; once agreed (and stored by the callback) the launch finishes. */
    fun checkPrivacy(callback: PrivacyAgreeCallback, isWelcome: Boolean) {
        showAgreementDialog(object : PrivacyAgreeCallback {
            override fun onAgreed(afterCall: () -> Unit) = callback.onAgreed {
                afterCall()
                viewModel.events.tryEmit(AdCoreHolder.State.Finished)
            }

            override fun onRejected() = callback.onRejected()
        }, isWelcome)
    }

    fun goToMain() {
        startMainFlow()
        finish()
    }
}
