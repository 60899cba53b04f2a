package event

/** An app package was removed. */
class PackageEvent(val packageName: String)
