/*
 * Runs a blinking torch screen: a tap on the switch asks for the CAMERA permission and, once it is
 * granted, toggles between idle and blinking. Turning on starts a coroutine that finds the first
 * camera reporting a flash unit and alternates setTorchMode on and off until isFlashAllowed goes
 * false. Turning off and onDestroy both go through releaseTorch, which stops that loop and forces
 * the torch off. isFlashOn drives the switch image and the animation, while the loop caches
 * cameraManager and cameraId so releaseTorch can reach the same camera.
 */
package com.jallenia.clear.ui.activity

import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import callbacks.PermissionCallback
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityLightBinding
import com.gyf.immersionbar.ktx.immersionBar
import com.whxm.memorycleanerking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permission.PermissionRequester
import util.ClickDebounce

class LightActivity : BaseAdActivity<BaseViewModel<*>, ActivityLightBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_light

    private var isFlashOn = false
    private var flashJob: Job? = null
    var cameraManager: CameraManager? = null
    var cameraId: String? = null
    /**
     * Status bar height in pixels, looked up by name in the system resources once per activity
     * instance and used to size the state_top spacer.
     */
    private val statusBarHeight: Int = Resources.getSystem().let {
        it.getDimensionPixelSize(it.getIdentifier("status_bar_height", "dimen", "android"))
    }

    override fun loadData() {
    }
    override fun initView() {
        immersionBar {
            statusBarDarkFont(false)
        }
        // 动态设置 state_top 的高度，顶上状态栏
        val stateTop = binding.root.findViewById<View>(R.id.state_top)
        if (stateTop != null) {
            val lp = stateTop.layoutParams
            // Only reassigns layoutParams when the height differs, so an already correct spacer is
            // not laid out again.
            if (lp.height != statusBarHeight) {
                lp.height = statusBarHeight
                stateTop.layoutParams = lp
            }
        }

        ClickDebounce.click(binding.ivBack, 2000L) {
            finish()
        }


        ClickDebounce.click(binding.ivFlashLightSwitch, 500L) {
            // A new requester and callback are built on each tap, and toggleFlash is wired only to
            // onGranted.
            val requester = PermissionRequester(this)
            requester.permission(arrayListOf("android.permission.CAMERA"))
            val callback = PermissionCallback()
            callback.onGranted = { toggleFlash() }
            callback.activity = this
            requester.request(callback)
        }

    }
    fun toggleFlash() {
        // The outer try covers the steps up to launch; camera errors inside the coroutine are
        // caught by its own CameraAccessException handler.
        try {
            if (isFlashOn) {
                // 关闭手电筒
                binding.lavFlashLight.pauseAnimation()
                isFlashOn = false
                binding.ivFlashLightSwitch.setImageResource(R.drawable.ic_light_switch_off)
                releaseTorch()
            } else {
                // 开启手电筒
                binding.lavFlashLight.playAnimation()
                isFlashOn = true
                binding.ivFlashLightSwitch.setImageResource(R.drawable.ic_light_switch_on)
                // Reset to true because an earlier releaseTorch left it false; without this the
                // new loop would exit before its first flash.
                isFlashAllowed = true
                flashJob = GlobalScope.launch(Dispatchers.Main) {
                    try {
                        val manager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
                        // Stored before findFlashCameraId runs, because that method reads
                        // cameraManager instead of taking a parameter; releaseTorch also uses it
                        // later.
                        cameraManager = manager
                        val id = findFlashCameraId()
                        cameraId = id
                        // One cycle is on for flashDelayMillis and then off for flashDelayMillis,
                        // so with 1000 ms the torch blinks once every 2 s. Both delays are
                        // suspension points, so flashJob.cancel stops the loop there.
                        while (isFlashAllowed) {
                            manager.setTorchMode(id, true)
                            delay(flashDelayMillis)
                            manager.setTorchMode(id, false)
                            delay(flashDelayMillis)
                        }
                    } catch (e: CameraAccessException) {
                        // Also reached when findFlashCameraId finds no camera with a flash.
                        isFlashAllowed = false
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    var isFlashAllowed = true
    val flashDelayMillis = 1000L

    /** The torch state TorchToggleLoop last set. */
    var isPending = false

    /**
     * Returns the first id in cameraIdList whose FLASH_INFO_AVAILABLE is true, treating a missing
     * value as false. If cameraManager is null or no camera qualifies, it throws
     * CameraAccessException with CAMERA_ERROR, which the blinking loop catches.
     */
    fun findFlashCameraId(): String {
        cameraManager?.let { manager ->
            for (id in manager.cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(id)
                val hasFlash =
                    characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
                if (hasFlash) {
                    return id
                }
            }
        }
        throw CameraAccessException(CameraAccessException.CAMERA_ERROR, "No camera with flashlight found")
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseTorch()
    }

    /**
     * The job is cancelled and the flag cleared before the torch is forced off, so the loop cannot
     * switch it back on afterwards. If no loop has cached cameraId and cameraManager yet, the
     * torch is not touched; a repeated call only sends another setTorchMode(false).
     */
    fun releaseTorch() {
        flashJob?.cancel()
        isFlashAllowed = false
        try {
            cameraId?.let { id ->
                cameraManager?.let { manager ->
                    manager.setTorchMode(id, false)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }
}
