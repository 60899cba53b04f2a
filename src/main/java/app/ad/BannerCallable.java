/*
 * Wraps a banner slot so that its ad status can be read through a Callable; call returns whatever
 * the slot's getAdStatus reports.
 */
package app.ad;

import java.util.concurrent.Callable;

/**
 * 查询 Banner 广告状态的 {@link Callable}。
 */
public final class BannerCallable implements Callable {

    public final AdSlotHost.BannerSlot holder;

    public BannerCallable(AdSlotHost.BannerSlot holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        return holder.getAdStatus();
    }
}
