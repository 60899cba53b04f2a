/*
 * Torch toggle screen. loadData gets the CameraManager and picks the first camera that reports a
 * flash. The switch then turns that camera's torch on or off through setTorchMode and swaps the
 * lamp image and glow to match isTorchOn, and onDestroy turns the torch off. Without a flash
 * camera, cameraId stays null, a toast is shown and every tap does nothing.
 */
package com.jallenia.clear.ui.activity

import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityFlashLightBinding
import com.gyf.immersionbar.ImmersionBar
import com.whxm.memorycleanerking.R
import ext.click
import toast.ToastHelper

class FlashLightActivity : BaseAdActivity<BaseViewModel<*>, ActivityFlashLightBinding>() {

    /**
     * The manager and cameraId both stay null until loadData sets them, and every torch call is
     * guarded by let on both of them.
     */
    private var cameraManager: CameraManager? = null

    private var cameraId: String? = null

    /**
     * Only this screen changes the flag, and it does so after a successful setTorchMode. It tracks
     * the state this screen set, not the system torch state.
     */
    private var isTorchOn = false

    private val statusBarHeight = Resources.getSystem().let {
        it.getDimensionPixelSize(
            it.getIdentifier("status_bar_height", "dimen", "android")
        )
    }

    override fun getLayoutId()=R.layout.activity_flash_light

    private fun binding() = binding

    /** The light-effect glow is the lamp image of the layout. */
    private val ActivityFlashLightBinding.ivLightEffect get() = ivFlashLightLamp

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
        }.init()

        binding().root.findViewById<View>(R.id.state_top)?.let { top ->
            if (top.layoutParams.height != statusBarHeight) {
                top.layoutParams = top.layoutParams.apply { height = statusBarHeight }
            }
        }

        with(binding()) {
            ivBack.click(2000L) {
                finish()
            }
            ivFlashLightSwitch.click(500L) {
                try {
                    // When no flash camera was found, cameraId is null and a tap does nothing. The
                    // flag flips only after setTorchMode succeeds, so the icon uses the new
                    // state.
                    cameraId?.let { id ->
                        cameraManager?.let { manager ->
                            manager.setTorchMode(id, !isTorchOn)
                            isTorchOn = !isTorchOn
                            ivFlashLight.apply {
                                if (isTorchOn) {
                                    ivLightEffect.visibility = View.VISIBLE
                                    setImageResource(R.drawable.ic_flash_light_on)
                                } else {
                                    ivLightEffect.visibility = View.INVISIBLE
                                    setImageResource(R.drawable.ic_flash_light_off)
                                }
                            }
                        }
                    }
                } catch (e: CameraAccessException) {
                    // A failed toggle leaves isTorchOn and the icon unchanged, because the
                    // exception is thrown before the flip.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun loadData() {
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // findFlashCameraId throws instead of returning null, so the catch is the no-flash
            // path and cameraId stays null.
            cameraId = findFlashCameraId()
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            ToastHelper.show("没有发现带手电筒的相机")
        }
    }

    @Throws(CameraAccessException::class)
    private fun findFlashCameraId(): String {
        cameraManager?.let {
            // The first id whose FLASH_INFO_AVAILABLE is true is returned, and a null value counts
            // as no flash. Example: with ids "0" without a flash and "1" with one, "1" is
            // returned.
            for (id in it.cameraIdList) {
                val cameraCharacteristics = it.getCameraCharacteristics(id)
                val isFlashAvailable =
                    cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                if (isFlashAvailable == true) {
                    return id
                }
            }
        }
        // This line is reached when there is no manager or no camera with a flash. It throws the
        // checked exception that loadData already catches, so no separate null path is needed.
        throw CameraAccessException(CameraAccessException.CAMERA_ERROR, "No camera with flashlight found")
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The torch is switched off on leaving even if it was never turned on, so the light
            // does not stay lit after the screen closes.
            cameraId?.let { id ->
                cameraManager?.let { manager ->
                    manager.setTorchMode(id, false)
                    binding().apply {
                        ivLightEffect.visibility = View.INVISIBLE
                        ivFlashLight.setImageResource(R.drawable.ic_flash_light_off)
                    }
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
