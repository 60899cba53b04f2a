package app.store

/** Base of the stores that hold one value of type T. */
open class BaseStore<T>
