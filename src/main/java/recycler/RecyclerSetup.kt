package recycler

import androidx.recyclerview.widget.RecyclerView

/** Common setup of the file lists before their layout manager and adapter are set. */
fun RecyclerView.setupDefaults() {
    setHasFixedSize(true)
}
