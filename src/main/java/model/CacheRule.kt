package model

/**
 * Where a chat app keeps one kind of cache: path under the app's folder, reached through the
 * granted document tree when isDocument, and the file name endings to take (all when null).
 */
class CacheRule(val isDocument: Boolean, val path: String, val filters: ArrayList<String>?) {
    val isRelative: Boolean get() = isDocument
    val viaDocumentTree: Boolean get() = isDocument
    val subPaths: ArrayList<String>? get() = filters
}
