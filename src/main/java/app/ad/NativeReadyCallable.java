/*
 * Callable that reports whether a native slot's LADI ad can be shown, answering ready only when
 * the ad is non-null and its isValid returns true.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

/**
 * 查询广告是否已就绪的 {@link Callable}。
 */
public final class NativeReadyCallable implements Callable {

    public final AdSlotHost.NativeSlot holder;

    public NativeReadyCallable(AdSlotHost.NativeSlot holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        LADI ad = holder.ad;
        // A missing ad counts as not ready instead of throwing.
        return ad != null && ad.isValid()
                ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
