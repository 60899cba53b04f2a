/*
 * A no-argument callback that does nothing, shared through INSTANCE.
 */
package app.clean.callback

class EmptyAction : Function0<Unit> {
    override fun invoke() {
        // 空实现
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyAction()
    }
}
