/*
 * Runnable that reports a won bid for the banner view; the slot's CPM is truncated to an int, so
 * 12.9 is sent as 12.
 */
package app.ad;

/**
 * 发送 Banner 广告竞价胜出通知的 Runnable，将当前 CPM 上报给 SDK。
 */
public final class WinNotifyTask implements Runnable {

    public final AdSlotHost.BannerSlot holder;

    public WinNotifyTask(AdSlotHost.BannerSlot holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.adView.sendWinNotification((int) holder.getCpm());
    }
}
