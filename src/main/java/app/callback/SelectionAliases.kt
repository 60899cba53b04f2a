package app.callback

import app.model.ApkItem
import com.jallenia.clear.model.ImageListModel

/** The listeners here read an APK row's and a picture row's selection under these names. */
var ApkItem.isChecked: Boolean
    get() = isSelected
    set(value) { isSelected = value }

var ImageListModel.selected: Boolean
    get() = isSelected
    set(value) { isSelected = value }

/** The grouped media rows: checked state, header and file under the names the listeners use. */
var model.FileItem.selected: Boolean
    get() = isDelete
    set(value) { isDelete = value }

val model.FileItem.parent get() = groupTitleItem

val model.FileItem.fileBean get() = file
