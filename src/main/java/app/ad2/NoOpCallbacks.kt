package app.ad2

/** The ad loaders' defaults for callbacks a caller leaves out: each does nothing. */
object NoOpInterstitialShowCallback : () -> Unit {
    override fun invoke() {}
}

object NoOpInterstitialFinished : () -> Unit {
    override fun invoke() {}
}

object NoOpAdLoadedCallback : (AdHandle) -> Unit {
    override fun invoke(ad: AdHandle) {}
}

object NoOpAdFinished : () -> Unit {
    override fun invoke() {}
}

object NoOpAdShowCallback : () -> Unit {
    override fun invoke() {}
}

object NoOpInvalidCallback : (Int) -> Unit {
    override fun invoke(code: Int) {}
}
