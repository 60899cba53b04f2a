package event

/** Number of albums found, posted when above zero. */
class AlbumCountEvent {
    var title: String = ""
    var count: Int = 0
}
