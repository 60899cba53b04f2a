package app.ad2

sealed class AdLoadResult {
    class AdSuccess(val ad: AdHandle) : AdLoadResult()

    /** code 200 means the ad was skipped on purpose (nothing to show this time). */
    class AdFailure(val code: Int, val message: String?) : AdLoadResult()
}

/** The two outcomes under the short names the loaders import. */
typealias AdSuccess = AdLoadResult.AdSuccess
typealias AdFailure = AdLoadResult.AdFailure
