package app.model

/** Told of the file index's scan progress. */
interface ProgressListener
