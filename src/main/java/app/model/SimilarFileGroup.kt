package app.model

import model.AppFileItem

/** Files of the same content (hash), with the formatted size of the checked ones. */
class SimilarFileGroup(val hash: String, var sizeText: String, items: List<AppFileItem>) {
    val items: MutableList<AppFileItem> = items.toMutableList()
}
