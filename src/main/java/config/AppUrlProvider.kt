package config

/**
 * Addresses of the app's own web pages (user agreement, about page). They are the bundled copies
 * by default; a run can point baseUrl at a server.
 */
object AppUrlProvider {
    var baseUrl = "file:///android_asset/"

    fun getAboutUrl() = baseUrl + "user_agreement.html"

    fun getUrl() = baseUrl + "about.html"
}
