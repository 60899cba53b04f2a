package event

/** The file index has new document lists. */
class DocumentLoadedEvent
