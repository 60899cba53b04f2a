package event

/** A file of album position was deleted; file is what the poster knows of it, size what it freed. */
class AlbumDeleteEvent(val position: Int, val file: Any, val size: Long) {
    val albumIndex: Int get() = position
}
