/*
 * Runnable that reports a lost bid for the slot's banner view with the stored reason, so adView
 * must be set before it runs.
 */
package app.ad;

/**
 * 发送 Banner 广告竞价失败通知的 Runnable。
 */
public final class BannerLossTask implements Runnable {

    public final AdSlotHost.BannerSlot holder;
    public final int reason;

    public BannerLossTask(AdSlotHost.BannerSlot holder, int reason) {
        this.holder = holder;
        this.reason = reason;
    }

    @Override
    public final void run() {
        holder.adView.sendLossNotification(0, reason, null);
    }
}
