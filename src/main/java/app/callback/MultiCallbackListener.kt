package app.callback

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 合并自: PictureSimilarActivity 分组全选(子项点击), AtomicBoolean 取值, View 提交内容,
 * OtherAlbumFragment 相册点击
 */
class MultiCallbackListener(private val owner: Any) : com.chad.library.adapter.base.listener.OnItemClickListener,
    /* androidx's own commit-content listener, never built by the app:
    androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener,
    */
    app.util.ValueProvider,
    com.chad.library.adapter.base.listener.OnItemChildClickListener {
    /**
     * One owner object backs several interfaces, and each method casts owner to the type it needs.
     * The caller must register this listener only for the matching interface.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
        // The icon's selected state is flipped first, and the new value then drives the group's
        // model and adapter.
        view.findViewById<android.widget.ImageView>(com.whxm.memorycleanerking.R.id.iv_select).run {
            isSelected = !isSelected
            val isSelected = isSelected
            with(owner as com.jallenia.clear.ui.activity.PictureSimilarActivity) {
                // Deselecting clears the flag and labels the group "全选". Selecting sets the flag
                // and labels it "取消全选".
                if (!isSelected) {
                    (groups.get(position) as com.jallenia.clear.model.SimilarPictureModel).isAllSelected =
                        false
                    mAdapter.unselectGroup(position)
                    (groups.get(position) as com.jallenia.clear.model.SimilarPictureModel).selectText =
                        "全选"
                } else {
                    (groups.get(position) as com.jallenia.clear.model.SimilarPictureModel).isAllSelected =
                        true
                    mAdapter.selectGroup(position)
                    (groups.get(position) as com.jallenia.clear.model.SimilarPictureModel).selectText =
                        "取消全选"
                }
                // Only this group's row is rebound.
                mAdapter.notifyItemChanged(position)
            }
        }
    }
    /**
     * Here owner must be an AtomicBoolean.
     */
    override fun get() = (owner as java.util.concurrent.atomic.AtomicBoolean).get()
    /* InputConnectionCompat's own listener body (a private lambda), never built by the app: kept as written, out of the build.
    override fun onCommitContent(inputContentInfo: androidx.core.view.inputmethod.InputContentInfoCompat, flags: Int, opts: android.os.Bundle?) =
        androidx.core.view.inputmethod.InputConnectionCompat.a(owner as android.view.View, inputContentInfo, flags, opts)
    */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
        val intent = android.content.Intent(
            (owner as com.jallenia.clear.ui.fragment.OtherAlbumFragment).requireContext(),
            com.jallenia.clear.ui.activity.ImageListActivity::class.java
        ).apply {
            putExtra("type", "image")
            putExtra("position", position)
        }
        // Tapping the "相册" row stores that album. Any other row stores the album whose name
        // matches the tapped row in "imageList".
        if (view.findViewById<android.widget.TextView>(com.whxm.memorycleanerking.R.id.tv_name).text == "相册") {
            for (albumModel in owner.albums as ArrayList<com.jallenia.clear.model.AlbumModel>) {
                if (albumModel.name == "相册") {
                    prefs.AppPrefs.putString(
                        "imageList",
                        json.JsonUtils.toJson(albumModel)
                    )
                }
            }
        } else {
            for (albumModel in owner.albums as ArrayList<com.jallenia.clear.model.AlbumModel>) {
                if (albumModel.name == view.findViewById<android.widget.TextView>(com.whxm.memorycleanerking.R.id.tv_name).text.toString()) {
                    prefs.AppPrefs.putString(
                        "imageList",
                        json.JsonUtils.toJson(albumModel)
                    )
                }
            }
        }
        // The activity starts only after "imageList" has been written.
        owner.startActivity(intent)
    }
}
