package com.jallenia.clear.ui.activity

import android.content.Context
import com.jallenia.clear.model.SimilarPictureModel
import dialog.DialogUtils

/** Selects or clears every picture of a similar-picture group. */
fun SimilarPictureModel.selectAll(selected: Boolean) {
    isAllSelected = selected
    items.forEach { it.selected = selected }
}

/** Asks whether to delete the count selected pictures; onConfirm deletes them. */
@Suppress("UNUSED_PARAMETER")
fun DialogUtils.showDeleteDialog(context: Context, count: Int, onConfirm: () -> Unit) =
    showDeleteConfirmDialog(context, onConfirm)
