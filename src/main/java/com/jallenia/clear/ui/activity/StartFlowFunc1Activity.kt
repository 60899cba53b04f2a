package com.jallenia.clear.ui.activity

import app.ad2.AdLoaders
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import app.clean.callback.MemoryKillJob
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityStartFlowFunc1Binding
import com.whxm.memorycleanerking.R
import dialog.DialogUtils
import event.PowerCoolingStepEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.AppPrefs
import app.util.FuncStateStore
import app.util.ResultNavigator
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers

/**
 * 第一关
 *
 * 通过Html.fromHtml("<font color='#EA0000'>$residual</font>MB残余垃圾")
 * 设置字体颜色，然后设置给textview
 */
class StartFlowFunc1Activity :
    BaseAdActivity<BaseViewModel<*>, ActivityStartFlowFunc1Binding>() {
    override val isAdEnabled: Boolean = true

    override fun isRegisterEventBus(): Boolean = true

    var offsetX = 0f
    var offsetY = 0f

    var pendingCount = 4

    override fun getLayoutId(): Int = R.layout.activity_start_flow_func1

    override fun initView() {
        com.gyf.immersionbar.ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        val headerView = binding.root.findViewById<View>(R.id.state_top)
        val res = android.content.res.Resources.getSystem()
        val statusBarHeight = res.getDimensionPixelSize(
            res.getIdentifier("status_bar_height", "dimen", "android")
        )
        headerView?.let { v ->
            val lp = v.layoutParams
            if (lp.height != statusBarHeight) {
                lp.height = statusBarHeight
                v.layoutParams = lp
            }
        }
        if (FuncStateStore.hasStartedToday()) {
            onBackPressed()
        } else {
            AppPrefs.put("LastStartTime", System.currentTimeMillis())
            AdLoaders.loadInterstitialAd(this)
        }

        val sysService = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        launch(Dispatchers.IO) {
            MemoryKillJob(this@StartFlowFunc1Activity, sysService).kill()
        }

        val onCrimeNum = 500..900
        val d = Random
        val residual = onCrimeNum.random(d).toString()

        binding.tvAccelerateTitle.text = "手机卡顿"
        binding.tvAccelerateDesc.text = "可提速${(10..20).random(d)}%以上"
        binding.tvTrashTitle.text = Html.fromHtml("<font color='#EA0000'>${residual}</font>MB残余垃圾")
        binding.tvTrashDesc.text = "可释放更多空间"
        binding.tvVirusTitle.text = Html.fromHtml("<font color='#EA0000'>${(1..5).random(d)}个</font>病毒插件")
        binding.tvVirusDesc.text = "数据有泄漏风险"
        binding.tvCoolingTitle.text = "手机发热"
        binding.tvCoolingDesc.text = "耗电严重"
        binding.btnAccelerate.setOnClickListener {
            launch {
                StartFlow1ResultFlow(this@StartFlowFunc1Activity).execute()
            }
        }
        binding.btnTrashClean.setOnClickListener {
            startActivity(Intent(this, TrashClearActivity::class.java).apply {
                putExtra("isFromStartFlow", true)
            })
        }
        binding.btnVirusScan.setOnClickListener {
            val fileList = VirusRandom.generateRandomVirusFiles()
            DialogUtils.setDialogData(
                false,
                false,
                false,
                "正在扫描中",
                "INSPECT",
                "lottie_safe.json",
                "lottie_good.json",
                "",
                fileList
            ) {
                ResultNavigator.startResultActivity(
                    this,
                    "手机体检",
                    "发现系统风险",
                    "存在账号密码泄露风险和病毒响应，需要及时处置。",
                    "lottie_inspect.json",
                    "立即处理",
                    isClearAnim = true,
                    fromStartFlow = true
                )
                EventBus.getDefault().post(PowerCoolingStepEvent(2))
            }
        }
        binding.btnVirusKill.setOnClickListener {
            ResultNavigator.startResultActivity(
                this,
                "杀毒完成",
                "扫描完成",
                "暂无发现可疑文件，您的手机很健康！",
                "lottie_optimize.json",
                "手机杀毒",
                fromStartFlow = true
            )
            EventBus.getDefault().post(PowerCoolingStepEvent(2))
        }
        binding.btnPowerCooling.setOnClickListener {
            EventBus.getDefault().post(PowerCoolingStepEvent(3))
            startActivity(Intent(this, PowerCoolingAnimationActivity::class.java).apply {
                putExtra("isFromStartFlow", true)
            })
        }
    }

    override fun onBackPressed() {
        val intent = Intent(this, StartFlowFunc2Activity::class.java)
        startActivity(intent)
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onFunctionFinishedEvent(event: PowerCoolingStepEvent) {
        when (event.step) {
            0 -> FuncStateStore.setFuncState(
                10002,
                true
            )

            1 -> FuncStateStore.setFuncState(
                10001,
                true
            )

            2 -> FuncStateStore.setFuncState(
                10003,
                true
            )

            3 -> FuncStateStore.setFuncState(
                10004,
                true
            )
        }
    }

    override fun onResume() {
        super.onResume()
        pendingCount = 4

        FuncStateStore.funcStates.forEach { k, v ->
            if (v && k != 10005) {
                pendingCount -= 1
            }
            when (k) {
                10001 -> if (v) {
                    binding.btnAccelerate.visibility = View.GONE
                    binding.mustStartFlowFuncComplete1Any.visibility = View.VISIBLE
                }

                10002 -> if (v) {
                    binding.btnTrashClean.visibility = View.GONE
                    binding.ivTrashCleanDone.visibility = View.VISIBLE
                }

                10003 -> if (v) {
                    binding.btnVirusScan.visibility = View.GONE
                    binding.ivVirusScanDone.visibility = View.VISIBLE
                }

                10004 -> if (v) {
                    binding.btnPowerCooling.visibility = View.GONE
                    binding.ivPowerCoolingDone.visibility = View.VISIBLE
                }
            }
            if (pendingCount == 0) {
                if (!isFinishing) onBackPressed()
            }
        }
        binding.tvRemainCount.text = "$pendingCount"
    }

}
