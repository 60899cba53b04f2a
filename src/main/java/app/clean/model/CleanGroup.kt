package app.clean.model

/** A saved group of a clean list, read back from JSON through SavedListType. */
class CleanGroup
