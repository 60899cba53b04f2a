/*
 * Generic contract that the loaders call as render(ad, callbackWrapper) after a load or a cache
 * hit.
 */
package app.ad2

interface RendererCallback<AD : app.ad2.AdHandle, RenderCallback : app.ad2.AdCallback> {
    fun render(ad: AD, callback: RenderCallback)
}
