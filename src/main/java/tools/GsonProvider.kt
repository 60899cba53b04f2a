package tools

/** The app's Gson holder under the name CommonSmsListActivity uses. */
typealias GsonProvider = json.JsonUtils
