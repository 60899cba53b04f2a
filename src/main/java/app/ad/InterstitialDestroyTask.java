/*
 * Runnable that releases the slot's interstitial ad; because the field is cleared afterwards, a
 * second run does nothing and later readers see no ad.
 */
package app.ad;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * 销毁插屏广告对象的 Runnable，销毁后将 {@code holder.ad} 置为 {@code null}。
 */
public final class InterstitialDestroyTask implements Runnable {

    public final InterstitialSlot holder;

    public InterstitialDestroyTask(InterstitialSlot holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        UnifiedInterstitialAD ad = holder.ad;
        if (ad != null) {
            ad.destroy();
            holder.ad = null;
        }
    }
}
