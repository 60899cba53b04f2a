/*
 * A no-argument function with an empty body; calling it has no effect.
 */
package app.clean.callback

fun PlugFlowCompletionCoroutine() {
}
