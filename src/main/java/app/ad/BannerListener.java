/*
 * Receives banner SDK callbacks and relays them either to the slot's mGMAd caller or to the host's
 * ad manager. Click, close, exposure and leave-app events each become one call with its own fixed
 * code on mGMAd, and each is skipped when mGMAd is null. Receive and no-ad share the slot's
 * notified flag, so whichever arrives first reports success or failure once and any later one is
 * ignored.
 */
package app.ad;

import com.bykv.vk.openvk.api.proto.Caller;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

/**
 * Banner 广告事件监听器，将 SDK 回调转发给 {@link AdSlotHost.BannerSlot} 持有的 {@code mGMAd}。
 */
public final class BannerListener implements UnifiedBannerADListener {

    public final AdSlotHost.BannerSlot adHolder;

    public BannerListener(AdSlotHost.BannerSlot adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void onADClicked() {
        Caller caller = this.adHolder.mGMAd;
        if (caller != null) {
            caller.call(1009, null, Void.class);
        }
    }

    @Override
    public final void onADClosed() {
        Caller caller = this.adHolder.mGMAd;
        if (caller != null) {
            caller.call(1014, null, Void.class);
        }
    }

    @Override
    public final void onADExposure() {
        Caller caller = this.adHolder.mGMAd;
        if (caller != null) {
            caller.call(1008, null, Void.class);
        }
    }

    @Override
    public final void onADLeftApplication() {
        Caller caller = this.adHolder.mGMAd;
        if (caller != null) {
            caller.call(1016, null, Void.class);
        }
    }

    @Override
    public final void onADReceive() {
        AdSlotHost.BannerSlot holder = this.adHolder;
        if (!holder.notified) {
            holder.notified = true;
            if (holder.adView != null) {
                boolean isClientBidding = holder.host.adManager.isClientBidding();
                if (isClientBidding) {
                    int ecpm = holder.adView.getECPM();
                    // Under client bidding the view's eCPM becomes the slot's price, and a
                    // non-positive value is stored as 0. Under multi-bidding only the eCPM level
                    // is passed on, and with neither mode no price is set.
                    holder.setCpm(ecpm > 0 ? ecpm : 0.0);
                } else {
                    boolean isMultiBidding = holder.host.adManager.isMultiBidding();
                    if (isMultiBidding) {
                        holder.setCpmLevel(holder.adView.getECPMLevel());
                    }
                }
            }

            // Success is still reported when adView is null, only without any price data.
            holder.host.adManager.notifyAdSuccess(holder, holder.mGMAd);
        }
    }

    @Override
    public final void onNoAD(AdError e) {
        AdSlotHost.BannerSlot holder = this.adHolder;
        if (!holder.notified) {
            holder.notified = true;
            // A null error is reported as code -1 together with a fixed fallback message.
            int code = e != null ? e.getErrorCode() : -1;
            String msg = e != null ? e.getErrorMsg() : "位置错误";
            holder.host.adManager.notifyAdFailed(code, msg);
        }
    }
}
