/*
 * Builds and shows the app's modal dialogs from inflated layouts: confirmations for deleting,
 * shredding files and uninstalling, a wheel picker, a permission hint banner, a reminder with HTML
 * text, and a wallpaper result that closes itself. Each show method inflates its layout, fills
 * texts or visibility, wraps the view in a new Dialog or FullScreenDialog, and in most cases makes
 * the window background transparent. Button listeners call the caller's lambda first and dismiss
 * afterwards. No dialog is kept between calls. setDialogData shows nothing: it writes a
 * CleanResultData into FileCacheManager's shared instance and then hands control back through its
 * callback.
 */
package dialog

import adapter.LoanTypeWheelAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.FileCacheManager
import com.allen.library.shape.ShapeTextView
import com.jallenia.clear.databinding.DialogLoanTypeBinding
import com.whxm.memorycleanerking.R
import com.wx.wheelview.widget.WheelView
import ext.debounceClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.CleanResultData
import app.util.ScreenUtils
import ui.dialog.FullScreenDialog

object DialogUtils {
    /**
     * Shows a fixed delete warning in the uninstall layout. Confirm runs onConfirm before
     * dismissing, so an exception thrown from onConfirm leaves the dialog open. Cancel only
     * dismisses.
     */
    fun showDeleteConfirmDialog(
        context: Context,
        onConfirm: () -> Unit,
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.app_uninstall_dialog, null)
        val tvCancel = view.findViewById<View>(R.id.tv_cancel)
        val tvConfirm = view.findViewById<View>(R.id.tv_confirm)
        view.findViewById<TextView>(R.id.tvContent).text = "您确定删除所选内容吗？删除后不可撤回操作!"
        view.findViewById<TextView>(R.id.tv_name).text = "提示"
        val dialog = FullScreenDialog(context)
        dialog.setContentView(view)
        dialog.show()
        // The background is set after show has run, so only the inflated view's own background is
        // drawn rather than the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvConfirm.setOnClickListener { onConfirm(); dialog.dismiss() }
    }

    /**
     * Picks which rows of the location delete layout are visible from style. A value of 1 shows
     * ll_data1 and ll_data2 and hides ll_data3; any other value, such as 0 or 2, does the
     * opposite. Cancel and the close icon only dismiss, while confirm calls onConfirm first.
     */
    fun showLocationDeleteDialog(
        context: Context,
        style: Int,
        onConfirm: () -> Unit,
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.location_delete_dialog, null)
        val tvCancel = view.findViewById<ShapeTextView>(R.id.tv_cancel)
        val tv_confirm = view.findViewById<ShapeTextView>(R.id.tv_confirm)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val ll_data1 = view.findViewById<LinearLayout>(R.id.ll_data1)
        val ll_data2 = view.findViewById<LinearLayout>(R.id.ll_data2)
        val ll_data3 = view.findViewById<LinearLayout>(R.id.ll_data3)
        if (style==1){
            ll_data1.visibility=View.VISIBLE
            ll_data2.visibility=View.VISIBLE
            ll_data3.visibility=View.GONE
        }else{
            ll_data1.visibility=View.GONE
            ll_data2.visibility=View.GONE
            ll_data3.visibility=View.VISIBLE
        }
        // A plain Dialog is used here rather than FullScreenDialog, as in most of the other
        // methods.
        val dialog = Dialog(context)
        dialog.setContentView(view)
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tvCancel.setOnClickListener { dialog.dismiss() }
        ivClose.setOnClickListener { dialog.dismiss() }
        tv_confirm.setOnClickListener { onConfirm(); dialog.dismiss() }
    }

    /**
     * Shows the file shredding warning with part of its sentence in a highlight color. Confirm
     * calls onConfirm before dismissing.
     */
    fun showDestroyFileDialog(
        context: Context,
        onConfirm: () -> Unit,
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.app_destroy_file_dialog, null)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        val content = "文件粉碎后会彻底删除，请确认无用后再操作，避免重要数据丢失!"
        val span = SpannableString(content)
        // If parsing fails, the color falls back to -1, which as an ARGB int is opaque white.
        val color = try { Color.parseColor("#FF6F36") } catch (_: Exception) { -1 }
        // Colors characters 6 to 9 of content, because the end index 10 is exclusive. Editing the
        // sentence means moving both indices, and an end index past the text length makes setSpan
        // throw.
        span.setSpan(ForegroundColorSpan(color), 6, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        view.findViewById<TextView>(R.id.tv_name).text = "温馨提示"
        view.findViewById<TextView>(R.id.tvContent).text = span
        val dialog = FullScreenDialog(context)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvConfirm.setOnClickListener { onConfirm(); dialog.dismiss() }
    }

    /**
     * Packs the result-screen flags, texts and list into a new CleanResultData and stores it as
     * FileCacheManager.instance.resultData, replacing whatever was stored before.
     */
    fun setDialogData(
        showRewardView: Boolean,
        showTypeView: Boolean,
        showCleanModel: Boolean,
        tips: String,
        subTitle: String?,
        lottieName: String?,
        secondLottieName: String = "",
        secondResult: String = "",
        mDataList: List<String> = arrayListOf(),
        onRequest: () -> Unit
    ) {
        FileCacheManager.instance.resultData = CleanResultData().apply {
            this.showRewardView = showRewardView
            this.showTypeView = showTypeView
            this.showCleanModel = showCleanModel
            this.tips = tips
            this.subTitle = subTitle
            this.lottieName = lottieName
            this.secondLottieName = secondLottieName
            this.secondResult = secondResult
            this.mDataList = mDataList
        }
        // onRequest runs only after the new data is stored, so whatever it starts can read
        // resultData. It runs synchronously on the caller's thread.
        onRequest()
    }

    /**
     * Asks whether to uninstall the app named by title. The heading ends up as the fixed text set
     * second, and title appears only inside the question.
     */
    fun showUninstallDialog(
        context: Context,
        title: String,
        onConfirm: () -> Unit,
    ) {
        // 可复用 app_uninstall_dialog 布局
        val view = LayoutInflater.from(context).inflate(R.layout.app_uninstall_dialog, null)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        tvName.text = title
        tvName.text = "温馨提示"
        // The safe call means a layout without tvContent shows no question rather than failing
        // here.
        view.findViewById<TextView>(R.id.tvContent)?.text = "确定要卸载" + title + "吗？"
        val dialog = FullScreenDialog(context)
        // Only for this one package name does the window width become 80 percent of the screen
        // width; for example, 1080 px gives 864 px. Other packages keep the dialog's own width.
        if (context.packageName == "com.cssf.cleangreen") {
            dialog.window!!.let {
                val lp = it.attributes
                lp.width = (ScreenUtils.getScreenWidth() * 0.8F).toInt()
                it.attributes = lp
            }
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvConfirm.setOnClickListener {
            onConfirm()
            dialog.dismiss()
        }
        // The listeners were attached to views already found in the inflated tree, so setting the
        // content view last is enough for them to work.
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Shows dataList in a Holo-skinned WheelView, with currentValue as the title. Confirm reads
     * the wheel's current position and passes dataList at that index to onConfirm. The adapter
     * must therefore show items in dataList order, and the position must stay within 0 until
     * dataList.size.
     */
    fun <T> showLoanTypeDialog(
        activity: Activity,
        dataList: List<T>,
        currentValue: String,
        onConfirm: (T) -> Unit
    ) {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding: DialogLoanTypeBinding = DialogLoanTypeBinding.inflate(activity.layoutInflater)
        val adapter = LoanTypeWheelAdapter(activity)
        binding.wheelView.apply {
            setWheelAdapter(adapter)
            setSkin(WheelView.Skin.Holo)
            setWheelData(dataList)
            binding.tvDialogTitle.text = currentValue
        }
        // Text size is 14 for the selected row and 13 for the others, and unselected text is drawn
        // at 40 percent alpha.
        val style = WheelView.WheelViewStyle()
        style.selectedTextSize = 14
        style.textSize = 13
        style.backgroundColor = activity.resources.getColor(R.color.color_F0F0F0)
        style.textColor = activity.resources.getColor(R.color.color_BEC4D1)
        style.selectedTextColor = activity.resources.getColor(R.color.color_24c750)
        style.textAlpha = 0.4f
        binding.wheelView.setStyle(style)
        // Both buttons go through debounceClick with a 2000 ms interval.
        binding.tvDialogCancle.debounceClick(2000L) {
            dialog.dismiss()
        }
        binding.tvDialogConfirm.debounceClick(2000L) {
            val selectedIndex = binding.wheelView.getCurrentPosition()
            val selectedItem = dataList[selectedIndex]
            onConfirm(selectedItem)
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener(DialogFullWidthListener(dialog))
        // Touching outside does not close the picker. Only its buttons or the back key, which
        // stays enabled by Dialog default, can close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Shows a borderless, undimmed hint window at the top of the screen describing a permission,
     * and returns it so the caller can dismiss it later. Returns null without showing anything
     * when the activity is finishing. Null or empty strings keep the layout's own texts.
     */
    fun showPermissionTipsDialog(
        context: Activity,
        permission: String?,
        permissionName: String?
    ): Dialog? {
        if (context.isFinishing) return null
        val permissionDialog = Dialog(context)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_permission_tips, null)

        val tvPermissionName = view.findViewById<TextView>(R.id.tv_permission_name)
        val tvPermissionDescription = view.findViewById<TextView>(R.id.tv_permission_description)

        if (!permission.isNullOrEmpty()) {
            tvPermissionName.text = permission
        }
        if (!permissionName.isNullOrEmpty()) {
            tvPermissionDescription.text = permissionName
        }

        permissionDialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(
                context,
                R.color.transparent
            ))
        )
        permissionDialog.window?.setDimAmount(0f)
        permissionDialog.setContentView(view)
        permissionDialog.show()

        // The attributes are changed after show, once the window exists. They set top gravity, a
        // width 60 less than ScreenUtils.getScreenWidth() (1080 gives 1020), and the
        // MyDialogAnimationCenter animation style.
        val params = permissionDialog.window?.attributes
        params?.gravity = Gravity.TOP
        params?.width = ScreenUtils.getScreenWidth() - 60
        params?.windowAnimations = R.style.MyDialogAnimationCenter
        permissionDialog.window?.attributes = params

        return permissionDialog
    }

    /**
     * Shows a reminder whose title and content are parsed as legacy HTML, so tags such as <b>
     * render. An empty title, or null or empty content, keeps the layout's text, and confirmStr
     * replaces the confirm label only when it is non-empty. Cancel calls onCancel if it is given
     * and confirm calls onConfirm, each before dismissing.
     */
    fun showRemindDialog(
        context: Context,
        title: String,
        contentStr: String?,
        confirmStr: String? = null,
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)? = null,
        onADLoadSuccess: (FrameLayout) -> Unit = {}
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_remind, null)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val layoutAD = view.findViewById<FrameLayout>(R.id.layout_ad)
        if (title.isNotEmpty()) {
            tvTitle.text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
        }
        if (!contentStr.isNullOrEmpty()) {
            tvContent.text = Html.fromHtml(contentStr, Html.FROM_HTML_MODE_LEGACY)
        }
        if (!confirmStr.isNullOrEmpty()) {
            tvConfirm.text = confirmStr
        }
        val dialog = FullScreenDialog(context)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        tvCancel.setOnClickListener { onCancel?.invoke(); dialog.dismiss() }
        tvConfirm.setOnClickListener { onConfirm(); dialog.dismiss() }
    }

    fun showSetWallpaperResultDialog(context: Context, isSuccess: Boolean) {
        val dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_set_wallpaper_result, null)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        }
        // On success the layout's default image and text are kept. Only failure swaps in the fail
        // image and message.
        if (!isSuccess) {
            view.findViewById<ImageView>(R.id.iv_result).apply {
                setImageResource(R.mipmap.set_wallpaper_fail)
            }
            view.findViewById<TextView>(R.id.tv_result).text = "壁纸设置失败"
        }
        dialog.setContentView(view)
        dialog.show()
        // The dialog closes itself after 1000 ms on the main thread. The wait is cancelled once
        // the content view leaves its window.
        val job = CoroutineScope(Dispatchers.Main).launch {
            delay(1000L)
            if (view.isAttachedToWindow) dialog.dismiss()
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) { job.cancel() }
        })
    }
}
