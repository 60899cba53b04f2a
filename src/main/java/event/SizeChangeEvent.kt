package event

/** The junk total changed by size: added when isAdd, else taken off. */
class SizeChangeEvent(val isAdd: Boolean, val size: Long)
