package loadstate

/** The state of a list's load-more row. */
enum class LoadState { Complete, Loading, Fail, End }
