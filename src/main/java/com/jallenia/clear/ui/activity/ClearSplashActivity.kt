/*
 * Splash entry point built on SplashAdLauncherActivity. It supplies the activity that starts the
 * main flow and the privacy dialog. On creation it makes the window full screen and then restores
 * or resets the five daily completion flags. The AppPrefs keys Func1CompleteState to
 * Func5CompleteState correspond in order to the funcStates keys 10001 to 10005. The stored values
 * are only trusted when FuncStateStore.hasStartedToday() returns true.
 */
package com.jallenia.clear.ui.activity

import android.content.Intent
import android.os.Bundle
import com.jallenia.clear.dialog.AgreementDialog
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import app.splash.PrivacyAgreeCallback
import prefs.AppPrefs
import app.util.FuncStateStore
import privacy.PrivacyConfig

class ClearSplashActivity : SplashAdLauncherActivity() {






    /**
     * 实现抽象方法，跳转到 StartFlowFunc1Activity
     */
    override fun startMainFlow() {
        // Opens StartFlowFunc1Activity; this method does not finish the splash activity itself.
        val intent = Intent(this, StartFlowFunc1Activity::class.java)
        startActivity(intent)
    }

    // ==========================================
    // 隐私弹窗
    // ==========================================
    override fun showAgreementDialog(onAgree: PrivacyAgreeCallback, isWelcome: Boolean) {
        AgreementDialog(this, isWelcome).apply {
            // PrivacyConfig.init runs before onAgree.onAgreed, so initialization is done before
            // the callback continues; an empty lambda is passed as its argument.
            onConfirmed = {

                // 统一初始化
                PrivacyConfig.init(this@ClearSplashActivity)
                onAgree.onAgreed {}
            }
            onDisagreed = {
                onAgree.onRejected()
            }
        }.show(supportFragmentManager, "agreement")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        // Color 0 is fully transparent in ARGB, so together with fullScreen the content draws
        // behind the navigation bar.
        immersionBar.barParams.navigationBarColor = 0
        immersionBar.barParams.fullScreen = true
        immersionBar.init()
        val funcStates = FuncStateStore.funcStates
        // All five flags are read before the branch even though the reset branch ignores them.
        val func1Complete = AppPrefs.get("Func1CompleteState", false)
        val func2Complete = AppPrefs.get("Func2CompleteState", false)
        val func3Complete = AppPrefs.get("Func3CompleteState", false)
        val func4Complete = AppPrefs.get("Func4CompleteState", false)
        val func5Complete = AppPrefs.get("Func5CompleteState", false)
        val hasStartedToday = FuncStateStore.hasStartedToday()
        // When hasStartedToday is true, the stored flags are copied into funcStates unchanged.
        // Otherwise every flag is set to false, both in memory and in AppPrefs.
        if (hasStartedToday) {
            // Keys pair in order: 10001 with Func1CompleteState through 10005 with
            // Func5CompleteState; a new flag needs both a prefs key and a map key.
            funcStates[10001] = func1Complete
            funcStates[10002] = func2Complete
            funcStates[10003] = func3Complete
            funcStates[10004] = func4Complete
            funcStates[10005] = func5Complete
        } else {
            funcStates[10001] = false
            funcStates[10002] = false
            funcStates[10003] = false
            funcStates[10004] = false
            funcStates[10005] = false

            // Writing false persists the reset, so a second launch on the same day reads the
            // cleared values.
            AppPrefs.put("Func1CompleteState", false)
            AppPrefs.put("Func2CompleteState", false)
            AppPrefs.put("Func3CompleteState", false)
            AppPrefs.put("Func4CompleteState", false)
            AppPrefs.put("Func5CompleteState", false)
        }
    }


}
