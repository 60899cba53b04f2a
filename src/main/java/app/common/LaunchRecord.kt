package app.common

import app.prefs.KeyValueStores
import app.prefs.PropertyFactories

/** When the app was first started, 0 until then; kept under the property's name. */
object LaunchRecord {
    var firstLaunchTime: Long by PropertyFactories.longFactory { KeyValueStores.store.value }
}
