package app.ad2

/** A loaded ad of any platform; destroy frees what its platform holds. */
interface AdHandle {
    val requestId: String?
        get() = null

    fun destroy()
}
