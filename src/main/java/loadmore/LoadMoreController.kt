package loadmore

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import loadstate.LoadState

/** A list's load-more row: its state, and the loading it starts again when tapped. */
class LoadMoreController(
    val adapter: BaseQuickAdapter<*, *>,
    val recyclerViewOrNull: RecyclerView?,
    onLoadMore: () -> Unit,
) {
    var loadState = LoadState.Complete
    val loadMoreTask = Runnable(onLoadMore)
}
