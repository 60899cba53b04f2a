/*
 * Runnable that starts an ad load by handing the stored context and slot settings to the loader,
 * then logs this task's class name through EventLogger.
 */
package app.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * 执行广告加载并记录本任务类名的 Runnable。
 */
public final class SlotLoadTask implements Runnable {

    public final SlotLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    public SlotLoadTask(SlotLoader loader, Context context, MediationAdSlotValueSet slotValueSet) {
        this.loader = loader;
        this.context = context;
        this.slotValueSet = slotValueSet;
    }

    @Override
    public final void run() {
        loader.load(context, slotValueSet);
        // The log entry is written only after load returns, so it is skipped if load throws.
        EventLogger.log(context, SlotLoadTask.class.getName());
    }
}
