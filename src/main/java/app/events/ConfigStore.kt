/*
 * Declares a BaseStore specialized to Config, with no members of its own.
 */
package app.events

import app.config.Config
import app.store.BaseStore

class ConfigStore : BaseStore<Config>()
