/*
 * Shows the images passed in the launching intent as swipeable pages, with an "n/total" counter,
 * and lets the user set the current page's image as a wallpaper. initView reads the intent extras
 * "type", "list", "isAd" and "position". It builds the pager adapter, which copies the list into
 * imageList, the one store that the pager, the counter and applyWallpaper all read. applyWallpaper
 * uses the pager's current item to pick the URL and keeps a loading dialog up until the download
 * callback runs. An interstitial ad is loaded on the first resume unless "isAd" was true.
 */
package com.jallenia.clear.ui.activity

import android.content.Intent
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.ad2.AdLoaders
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.clear.databinding.ActivityImageViewPreviewBinding
import com.jallenia.clear.model.PreviewImageModel
import com.jallenia.clear.view.weight.LoadingDialog
import com.whxm.memorycleanerking.R
import app.util.WallpaperSetter
import app.util.WallpaperTarget

class ImageViewPreviewActivity : BaseActivity<BaseViewModel<*>, ActivityImageViewPreviewBinding>() {

    private val imageList = ArrayList<PreviewImageModel>()
    private var adShown = false
    /**
     * Preview mode from the "type" extra: 2 and 3 show the set-wallpaper button, and 4 and 5 make
     * each image fill its page with center crop.
     */
    private var type = 2
    private var loadingDialog: LoadingDialog? = null

    companion object {
        private const val defaultPosition = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_view_preview
    }

    override fun handleMessage(msg: Message): Boolean {
        return false
    }

    /**
     * If imageList is empty, the index lookup throws, and the catch shows the toast and dismisses
     * the dialog.
     */
    fun applyWallpaper(target: WallpaperTarget) {
        try {
            loadingDialog?.show()
            WallpaperSetter.downloadWallpaper(
                this,
                imageList[mDatabind.viewPager.currentItem].imageUrl,
                target
            ) {
                // The completion lambda is the only place the dialog is dismissed on the normal
                // path.
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("URL下载异常")
            loadingDialog?.dismiss()
        }
    }

    override fun initView() {
        mDatabind.titleTool.visibility = View.VISIBLE
        loadingDialog = LoadingDialog(this)
        type = intent.getIntExtra("type", 2)

        intent.getParcelableArrayListExtra<PreviewImageModel>("list")?.let {
            if (it.size > 0) {
                mDatabind.viewPager.adapter = MyAdapter(it)
                // A limit equal to the list size keeps every page built once it is created, so
                // swiping doesn't reload the images.
                mDatabind.viewPager.offscreenPageLimit = it.size
            }
        }
        adShown = intent.getBooleanExtra("isAd", false)
        if (type == 2 || type == 3) {
            mDatabind.tvSetWallpaper.visibility = View.VISIBLE
        }
        mDatabind.tvSetWallpaper.setOnClickListener {
            // Each action object binds one WallpaperTarget to applyWallpaper on this activity.
            util.showWallpaperSettingDialog(
                context = this,
                onDesktopSet = SetDesktopWallpaperAction(this),
                onLockSet = SetLockWallpaperAction(this),
                onBothSet = SetBothWallpaperAction(this)
            )
        }
        // 首先获取已知索引
        mDatabind.tvNumber.text = (intent.getIntExtra("position", defaultPosition) + 1).toString() + "/" + imageList.size
        // The counter above reads imageList after the adapter has filled it, so for position 2 in
        // a list of 5 it shows "3/5".
        val currentIndex = intent.getIntExtra("position", defaultPosition)
        mDatabind.viewPager.currentItem = currentIndex
        // The same message (what 1, position as arg1) is posted 50 ms after each page change; this
        // class's handleMessage returns false for every message.
        mHandler.sendMessageDelayed(
            mHandler.obtainMessage(
                1,
                intent.getIntExtra("position", defaultPosition),
                0
            ), 50
        )
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        mDatabind.viewPager.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The counter uses currentItem rather than the position argument.
                mDatabind.tvNumber.text =
                    ((mDatabind.viewPager.currentItem + 1).toString() + "/" + imageList.size)
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1, position, 0), 50)
            }
        })
    }

    /**
     * imageList is never cleared, so each adapter built adds its items after any already there.
     */
    inner class MyAdapter(list: java.util.ArrayList<PreviewImageModel>) : PagerAdapter() {
        init {
            imageList.addAll(list)
        }

        override fun getCount(): Int {
            return imageList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(this@ImageViewPreviewActivity)
                .inflate(R.layout.item_image_preview, null)
            val imageView = view.findViewById<ImageView>(R.id.imageView)!!
            // The "type" extra is read again here and is not taken from the field; other types
            // keep the layout of item_image_preview.
            when (intent.getIntExtra("type", 2)) {
                4, 5 -> {
                    val layoutParams = imageView.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    imageView.layoutParams = layoutParams
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            Glide.with(imageView).load(imageList[position].imageUrl)
                .into(imageView)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeViewAt(position)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1102 shows the toast; other results are
        // ignored.
        if (1102 == requestCode && resultCode == RESULT_OK) {
            showToast("设置动态壁纸成功")
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag starts from the "isAd" extra and is set before loading, so at most one
        // interstitial is requested per activity instance.
        if (!adShown) {
            adShown = true
            AdLoaders.loadInterstitialAd(this)
        }
    }

}
