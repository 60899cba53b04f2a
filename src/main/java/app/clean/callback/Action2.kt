package app.clean.callback

/** An action taking two arguments, adapted to BiConsumer by StartFlowBiConsumer. */
fun interface Action2 {
    operator fun invoke(first: Any?, second: Any?)
}
