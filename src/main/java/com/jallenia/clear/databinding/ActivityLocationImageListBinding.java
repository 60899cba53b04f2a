/*
 * Exposes fourteen views of one layout as final fields, filled in two ways. Eight views arrive as
 * constructor arguments. The other six text views are looked up by resource id under the root view
 * after the superclass call, so the root must already contain its children when the constructor
 * runs.
 */
package com.jallenia.clear.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.shape.ShapeButton;
import com.whxm.memorycleanerking.R;

public abstract class ActivityLocationImageListBinding extends ViewDataBinding {

    @NonNull
    public final Button clearLocationButton;

    @NonNull
    public final ShapeButton deleteButton;

    @NonNull
    public final ImageView selectAll;

    @NonNull
    public final ImageView view12;

    @NonNull
    public final LinearLayout llDeleted;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final ConstraintLayout includeTitle;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDeleted;

    @NonNull
    public final TextView tvErase;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvLeaked;

    /**
     * Only the first eight fields have parameters; the binding component and root come first and
     * go, with 0, to the superclass.
     */
    protected ActivityLocationImageListBinding(Object _bindingComponent, View _root, Button clearLocationButton, ShapeButton deleteButton, ImageView selectAll, ImageView view12, LinearLayout llDeleted, LinearLayout tipLayout, RecyclerView rvImages, ConstraintLayout includeTitle) {
        super(_bindingComponent, _root, 0);
        this.clearLocationButton = clearLocationButton;
        this.deleteButton = deleteButton;
        this.selectAll = selectAll;
        this.view12 = view12;
        this.llDeleted = llDeleted;
        this.tipLayout = tipLayout;
        this.rvImages = rvImages;
        this.includeTitle = includeTitle;
        // Each lookup searches the root and its descendants and yields null if no view has that
        // id; the result is cast to the field's type.
        this.emptyText = _root.findViewById(R.id.empty_text);
        this.tvDelete = _root.findViewById(R.id.tv_delete);
        this.tvDeleted = _root.findViewById(R.id.tv_deleted);
        this.tvErase = _root.findViewById(R.id.tv_erase);
        this.tvFinish = _root.findViewById(R.id.tv_finish);
        this.tvLeaked = _root.findViewById(R.id.tv_leaked);
    }
}
