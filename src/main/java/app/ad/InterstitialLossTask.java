/*
 * Runnable that reports a lost bid on the slot's interstitial ad with the stored reason; holder.ad
 * must be non-null, so it has to run before InterstitialDestroyTask clears it.
 */
package app.ad;

/**
 * 发送插屏广告竞价失败通知的 Runnable。
 */
public final class InterstitialLossTask implements Runnable {

    public final InterstitialSlot holder;
    public final int reason;

    public InterstitialLossTask(InterstitialSlot holder, int reason) {
        this.holder = holder;
        this.reason = reason;
    }

    @Override
    public final void run() {
        holder.ad.sendLossNotification(0, reason, null);
    }
}
