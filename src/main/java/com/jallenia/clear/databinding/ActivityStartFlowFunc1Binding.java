/*
 * Holds typed references for a screen of four feature rows, each with a title, a description, a
 * ShapeTextView button and a done icon, plus a back icon, a remaining-count label and a completion
 * image. Eighteen of these arrive as constructor arguments in declaration order. Two more, a
 * virus-kill button and its done icon, are not arguments and are looked up by id in the root after
 * the others are stored.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.allen.library.shape.ShapeTextView;
import com.whxm.memorycleanerking.R;

public abstract class ActivityStartFlowFunc1Binding extends ViewDataBinding {

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final TextView tvRemainCount;

    @NonNull
    public final ShapeTextView btnAccelerate;

    @NonNull
    public final ShapeTextView btnTrashClean;

    @NonNull
    public final ShapeTextView btnVirusScan;

    @NonNull
    public final ShapeTextView btnPowerCooling;

    @NonNull
    public final ImageView mustStartFlowFuncComplete1Any;

    @NonNull
    public final ImageView ivTrashCleanDone;

    @NonNull
    public final ImageView ivVirusScanDone;

    @NonNull
    public final ImageView ivPowerCoolingDone;

    @NonNull
    public final TextView tvAccelerateDesc;

    @NonNull
    public final TextView tvTrashDesc;

    @NonNull
    public final TextView tvVirusDesc;

    @NonNull
    public final TextView tvCoolingDesc;

    @NonNull
    public final TextView tvAccelerateTitle;

    @NonNull
    public final TextView tvTrashTitle;

    @NonNull
    public final TextView tvVirusTitle;

    @NonNull
    public final TextView tvCoolingTitle;

    /**
     * A plain TextView, unlike the ShapeTextView buttons of the other rows, and set by id lookup
     * rather than by an argument.
     */
    @NonNull
    public final TextView btnVirusKill;

    @NonNull
    public final ImageView ivVirusKillDone;

    /**
     * Argument order must follow the field order; otherwise the many TextViews and ImageViews that
     * share a type would land in the wrong fields without a compile error.
     */
    protected ActivityStartFlowFunc1Binding(Object _bindingComponent, View _root, ImageView mustBackAny, TextView tvRemainCount, ShapeTextView btnAccelerate, ShapeTextView btnTrashClean, ShapeTextView btnVirusScan, ShapeTextView btnPowerCooling, ImageView mustStartFlowFuncComplete1Any, ImageView ivTrashCleanDone, ImageView ivVirusScanDone, ImageView ivPowerCoolingDone, TextView tvAccelerateDesc, TextView tvTrashDesc, TextView tvVirusDesc, TextView tvCoolingDesc, TextView tvAccelerateTitle, TextView tvTrashTitle, TextView tvVirusTitle, TextView tvCoolingTitle) {
        super(_bindingComponent, _root, 0);
        this.mustBackAny = mustBackAny;
        this.tvRemainCount = tvRemainCount;
        this.btnAccelerate = btnAccelerate;
        this.btnTrashClean = btnTrashClean;
        this.btnVirusScan = btnVirusScan;
        this.btnPowerCooling = btnPowerCooling;
        this.mustStartFlowFuncComplete1Any = mustStartFlowFuncComplete1Any;
        this.ivTrashCleanDone = ivTrashCleanDone;
        this.ivVirusScanDone = ivVirusScanDone;
        this.ivPowerCoolingDone = ivPowerCoolingDone;
        this.tvAccelerateDesc = tvAccelerateDesc;
        this.tvTrashDesc = tvTrashDesc;
        this.tvVirusDesc = tvVirusDesc;
        this.tvCoolingDesc = tvCoolingDesc;
        this.tvAccelerateTitle = tvAccelerateTitle;
        this.tvTrashTitle = tvTrashTitle;
        this.tvVirusTitle = tvVirusTitle;
        this.tvCoolingTitle = tvCoolingTitle;
        // findViewById searches _root and its descendants and returns null when no view has the
        // id, so both lookups depend on the inflated layout containing these ids.
        this.btnVirusKill = _root.findViewById(R.id.btn_virus_kill);
        this.ivVirusKillDone = _root.findViewById(R.id.iv_virus_kill_done);
    }
}
