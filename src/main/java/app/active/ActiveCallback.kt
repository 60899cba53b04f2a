package app.active

/** The callback ListenerRegistry holds for the active app; this build calls no member of it. */
interface ActiveCallback
