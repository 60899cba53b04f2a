/*
 * Callable that reports whether the slot's banner can be shown, answering ready only when adView
 * exists and its isValid returns true.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

/**
 * 查询 Banner 广告是否已就绪的 {@link Callable}。
 */
public final class BannerReadyCallable implements Callable {

    public final AdSlotHost.BannerSlot holder;

    public BannerReadyCallable(AdSlotHost.BannerSlot holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        UnifiedBannerView adView = holder.adView;
        // A null view counts as not ready instead of throwing, so this is safe to ask before
        // loading finishes.
        return adView != null && adView.isValid()
                ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
