package app.time

import app.receiver.TimeChangeReceiver

/** Holds the one time receiver App registers, so a second onCreate reuses it. */
object TimeTickManager {
    var receiver: TimeChangeReceiver? = null
}
