package app.clear.ui

/** What a ReflectiveInstanceHolder creates. */
open class InstanceBase
