package app.di

/**
 * The process's uncaught-exception handler (set by App); it holds the ad dependencies App builds
 * AdConfig from and hands each crash on to the handler that was set before it.
 */
class CrashHandler(val adDependencies: AdDependencies) : Thread.UncaughtExceptionHandler {
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        previous?.uncaughtException(thread, throwable)
    }
}
