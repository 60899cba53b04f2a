package app.span

/** One block of a styled text; owner is the block it belongs to, clickAction runs when the block is tapped. */
class SpanBuilder(val owner: SpanBuilder?) {

    var clickAction: (() -> Unit)? = null
}
