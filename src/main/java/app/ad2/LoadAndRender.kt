package app.ad2

import android.app.Activity

/** Loads one ad; on success hands it to onLoaded and then to the renderer, else runs onFailed. */
suspend fun <CB : AdCallback> loadAndRender(
    loader: AdLoader,
    activity: Activity,
    onLoaded: (AdHandle) -> Unit,
    renderer: RendererCallback<AdHandle, CB>,
    callback: CB,
    onFailed: () -> Unit,
) {
    when (val result = loader.load(activity)) {
        is AdLoadResult.AdSuccess -> {
            onLoaded(result.ad)
            renderer.render(result.ad, callback)
        }
        is AdLoadResult.AdFailure -> onFailed()
    }
}
