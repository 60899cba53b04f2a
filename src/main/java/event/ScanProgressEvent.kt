package event

/** Progress stage of the junk scan. */
class ScanProgressEvent(val progress: Int)
