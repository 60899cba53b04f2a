/*
 * Callable that exposes an interstitial slot's ad status by returning whatever the slot's
 * getAdStatus reports.
 */
package app.ad;

import java.util.concurrent.Callable;

/**
 * 查询插屏广告状态的 {@link Callable}。
 */
public final class InterstitialCallable implements Callable {

    public final InterstitialSlot holder;

    public InterstitialCallable(InterstitialSlot holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        return holder.getAdStatus();
    }
}
